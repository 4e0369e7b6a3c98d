/*
 * Registers six sound events as static fields when the class is initialized. init only logs, but
 * calling it loads the class and so performs the registrations.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class WackySounds {
	public static final SoundEvent WHACK = registerSound("item.wonky_hammer.whack");
	public static final SoundEvent LAUNCH = registerSound("item.wonky_hammer.launch");
	public static final SoundEvent SPRING = registerSound("item.wonky_boots.spring");
	public static final SoundEvent BOOST = registerSound("item.wonky_boots.boost");
	public static final SoundEvent STOMP = registerSound("item.wonky_boots.stomp");
	public static final SoundEvent WACKY_BOMB_THROW = registerSound("item.wacky_bomb.throw");

	/**
	 * The namespaced id serves both as the registry key and as the sound's own location, with
	 * range that varies by volume.
	 */
	private static SoundEvent registerSound(String id) {
		Identifier identifier = WackyWeaponry.id(id);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, identifier, SoundEvent.createVariableRangeEvent(identifier));
	}

	public static void init() {
		WackyWeaponry.LOGGER.info("Registering wacky Sounds");
	}
}
