// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class Monster extends LivingEntity {
	public final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

	protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
	/**
	 * Takes only level and difficulty, unlike Minecraft's finalizeSpawn, which also takes a spawn
	 * reason and group data.
	 */
	public void finalizeSpawn(ServerLevel level, DifficultyInstance difficulty) { populateDefaultEquipmentSlots(random, difficulty); }
	/** No vanilla gear here. */
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}
	public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
}
