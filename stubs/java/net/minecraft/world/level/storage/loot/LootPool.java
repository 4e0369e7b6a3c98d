// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;

/** Each roll takes one entry, all entries weighing the same. */
public class LootPool {
	private ToIntFunction<RandomSource> rolls = random -> 1;
	private final List<LootItem> entries = new ArrayList<>();

	public static LootPool lootPool() { return new LootPool(); }
	public LootPool setRolls(ToIntFunction<RandomSource> rolls) { this.rolls = rolls; return this; }
	public LootPool add(LootItem entry) { entries.add(entry); return this; }
	/**
	 * No conditions, functions or bonus rolls apply to the pool here.
	 */
	public void addRandomItems(Consumer<ItemStack> output, RandomSource random) {
		for (int i = rolls.applyAsInt(random); i > 0; i--) output.accept(entries.get(random.nextInt(entries.size())).createItemStack(random));
	}
}
