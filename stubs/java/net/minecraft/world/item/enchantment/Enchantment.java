// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;

public record Enchantment(String supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost) {
	/**
	 * Matches a single item key here, not an item set.
	 */
	public boolean isSupportedItem(ItemStack stack) { return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem())).equals(supportedItems); }

	public record Cost(int base, int perLevelAboveFirst) {
		public int calculate(int level) { return base + perLevelAboveFirst * (level - 1); }
	}
}
