// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
	public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) { return stack.getOrDefault(DataComponents.ENCHANTMENTS, Map.of()).getOrDefault(enchantment, 0); }

	/**
	 * Picks one fitting enchantment uniformly here, ignoring weight, while Minecraft may add
	 * several.
	 */
	public static ItemStack enchantItem(RandomSource random, ItemStack stack, int cost, RegistryAccess registries, Optional<? extends HolderSet<Enchantment>> options) {
		List<Holder<Enchantment>> offered = options.isPresent() ? options.get().contents() : registries.lookupOrThrow(Registries.ENCHANTMENT).listElements().toList();
		List<Holder<Enchantment>> fitting = offered.stream().filter(e -> e.value().isSupportedItem(stack)).toList();
		if (fitting.isEmpty()) return stack;
		Holder<Enchantment> enchantment = fitting.get(random.nextInt(fitting.size()));
		int level = 1;
		while (level < enchantment.value().maxLevel() && enchantment.value().minCost().calculate(level + 1) <= cost) level++;
		stack.enchant(enchantment, level);
		return stack;
	}
}
