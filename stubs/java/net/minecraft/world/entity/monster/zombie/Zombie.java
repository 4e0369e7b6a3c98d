// Stand-in for Minecraft.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }
	/**
	 * Adds no weapon here, while Minecraft's zombies may get a sword or shovel.
	 */
	protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) { super.populateDefaultEquipmentSlots(random, difficulty); }
}
