/*
 * Adds a pool to the desert pyramid loot table that rolls once and gives a book randomly enchanted
 * with either springy or stomping; every other table is left unchanged.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.providers.number.ints.ContextIntProviders;

public class WackyLootEvents {
	public static void init() {
		LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
			if (key == BuiltInLootTables.DESERT_PYRAMID) {
				// getOrThrow fails if either enchantment is missing from the registry.
				HolderLookup<Enchantment> enchantments = registries.lookupOrThrow(Registries.ENCHANTMENT);
				// withPool appends, so the pyramid's existing pools are kept.
				tableBuilder.withPool(
						LootPool.lootPool()
								.setRolls(ContextIntProviders.exactly(1))
								.add(LootItem.lootTableItem(Items.BOOK)
										.apply(new EnchantRandomlyFunction.Builder().withOneOf(HolderSet.direct(
												enchantments.getOrThrow(WackyWeaponry.SPRINGY),
												enchantments.getOrThrow(WackyWeaponry.STOMPING)
										))))
				);
			}
		}));
	}
}
