/*
 * Adds enchanted-book trades for the villager profession class_3852.field_17060 through Fabric's
 * TradeOfferHelper: LAUNCHING at level 1, and STOMPING and SPRINGY at level 2. Each factory lambda
 * runs when offers are generated and calls createEnchantedBook with that villager's world
 * registries. It then wraps the book in a class_1914 costing 5 of one item plus 3 of another, with
 * shared values 5 and 0.05 and a per-offer 2 or 3.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1914;
import net.minecraft.class_3852;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9306;
import net.minecraft.class_9334;

public class WackyTrades {
	public static void init() {
		TradeOfferHelper.registerVillagerOffers(class_3852.field_17060, 1, factories -> {
			factories.add((entity, random) -> {
				// The enchantment is resolved here, per offer, from the entity's world registries
				// rather than once in init, so it needs a live world.
				class_1799 stack = createEnchantedBook(WackyWeaponry.LAUNCHING, 1, entity.method_37908().method_30349());
				return new class_1914(
						new class_9306(class_1802.field_8687, 5),
						Optional.of(new class_9306(class_1802.field_8529, 3)),
						stack,
						5,
						2,
						0.05f
				);
			});
		});

		TradeOfferHelper.registerVillagerOffers(class_3852.field_17060, 2, factories -> {
			factories.add((entity, random) -> {
				// Same shape as the level-1 offer; only the enchantment and the 3 in the fifth
				// argument differ.
				class_1799 stack = createEnchantedBook(WackyWeaponry.STOMPING, 1, entity.method_37908().method_30349());
				return new class_1914(
						new class_9306(class_1802.field_8687, 5),
						Optional.of(new class_9306(class_1802.field_8529, 3)),
						stack,
						5,
						3,
						0.05f
				);
			});
			factories.add((entity, random) -> {
				class_1799 stack = createEnchantedBook(WackyWeaponry.SPRINGY, 1, entity.method_37908().method_30349());
				return new class_1914(
						new class_9306(class_1802.field_8687, 5),
						Optional.of(new class_9306(class_1802.field_8529, 3)),
						stack,
						5,
						2,
						0.05f
				);
			});
		});
	}

	/**
	 * Fetches the enchantment holder for enchantmentKey from the class_7924.field_41265 registry,
	 * adds it at level to a fresh builder started from class_9304.field_49385, and stores the
	 * built component on the stack under class_9334.field_49643.
	 */
	private static class_1799 createEnchantedBook(class_5321<class_1887> enchantmentKey, int level, class_7225.class_7874 registries) {
		class_1799 book = new class_1799(class_1802.field_8598);
		class_6880<class_1887> enchantment =
				registries.method_46762(class_7924.field_41265).method_46747(enchantmentKey);
		class_9304.class_9305 enchants =
				new class_9304.class_9305(class_9304.field_49385);
		enchants.method_57550(enchantment, level);
		book.method_57379(class_9334.field_49643, enchants.method_57549());
		return book;
	}
}
