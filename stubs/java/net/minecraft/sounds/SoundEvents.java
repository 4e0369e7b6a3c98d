// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class SoundEvents {
	/**
	 * Unregistered holder with no key.
	 */
	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = new Holder<>(null, SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("item.armor.equip_generic")));
}
