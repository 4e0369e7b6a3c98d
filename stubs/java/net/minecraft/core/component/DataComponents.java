// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.enchantment.*;

public class DataComponents {
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("food");
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>("attribute_modifiers");
	/**
	 * A plain map here; Minecraft's value type is ItemEnchantments.
	 */
	public static final DataComponentType<Map<Holder<Enchantment>, Integer>> ENCHANTMENTS = new DataComponentType<>("enchantments");
	public static final DataComponentType<Map<Holder<Enchantment>, Integer>> STORED_ENCHANTMENTS = new DataComponentType<>("stored_enchantments");
}
