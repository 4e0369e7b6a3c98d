// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

/** No vanilla loot here: built-in tables start empty. */
public class LootTable {
	private final List<LootPool> pools = new ArrayList<>();

	public static LootTable lootTable() { return new LootTable(); }
	public LootTable withPool(LootPool pool) { pools.add(pool); return this; }
	public List<ItemStack> getRandomItems(RandomSource random) {
		List<ItemStack> items = new ArrayList<>();
		pools.forEach(pool -> pool.addRandomItems(items::add, random));
		return items;
	}
}
