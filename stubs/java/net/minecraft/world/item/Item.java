// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item {
	final Map<DataComponentType<?>, Object> components;

	public Item(Properties properties) { components = properties.components; }
	/**
	 * Always gives PASS, so food never starts being eaten from here, unlike Minecraft, where an
	 * item with a consumable component (which food properties add) begins being used.
	 */
	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
	public boolean canDestroyBlock(ItemStack stack, BlockState state, Level level, BlockPos pos, LivingEntity user) { return true; }
	public DamageSource getItemDamageSource(LivingEntity user) { return null; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		FoodProperties food = stack.get(DataComponents.FOOD);
		if (food != null) {
			if (entity instanceof Player player) player.eat(food);
			stack.consume(1, entity);
		}
		return stack;
	}

	/** No stacking, wear, enchanting table, mining or attributes here: only food and armor modifiers are kept. */
	public static class Properties {
		final Map<DataComponentType<?>, Object> components = new HashMap<>();

		public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
		public Properties stacksTo(int size) { return this; }
		public Properties durability(int damage) { return this; }
		public Properties enchantable(int value) { return this; }
		public Properties food(FoodProperties food) { return component(DataComponents.FOOD, food); }
		public Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }
		/**
		 * The id is ignored, so an item built without it still works here, unlike Minecraft, where
		 * constructing an item whose properties lack an id fails.
		 */
		public Properties setId(ResourceKey<Item> id) { return this; }
		public Properties tool(ToolMaterial material, TagKey<Block> mineable, float attackDamage, float attackSpeed, float disableBlockingSeconds) { return this; }
		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }
	}
}
