package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.criterion.PlayerTrigger;

/**
 * Triggers register when this class loads. Calling init forces that load during mod init.
 */
public class WackyCriteria {
	/**
	 * Fired by StompComboCounter when a player completes a chain of stomps.
	 */
	public static final PlayerTrigger STOMP_CHAIN = CriteriaTriggers.register(WackyWeaponry.id("stomp_chain").toString(), new PlayerTrigger());

	public static void init() {}
}
