// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
	public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(Registries.key("sound_event"));
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new Registry<>(Registries.key("particle_type"));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.key("creative_mode_tab"));
	/**
	 * Typed as Object here; Minecraft's registry holds CriterionTrigger values.
	 */
	public static final Registry<Object> TRIGGER_TYPES = new Registry<>(Registries.key("trigger_type"));
}
