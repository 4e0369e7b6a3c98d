// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.functions.*;

public class LootItem {
	private final Item item;
	private final List<LootItemFunction> functions = new ArrayList<>();

	private LootItem(Item item) { this.item = item; }
	/**
	 * Entries have no weight or conditions here.
	 */
	public static LootItem lootTableItem(Item item) { return new LootItem(item); }
	public LootItem apply(LootItemFunction.Builder function) { functions.add(function.build()); return this; }
	public ItemStack createItemStack(RandomSource random) {
		ItemStack stack = new ItemStack(item);
		for (LootItemFunction function : functions) stack = function.apply(stack, random);
		return stack;
	}
}
