// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantRandomlyFunction {
	public static class Builder implements LootItemFunction.Builder {
		private HolderSet<Enchantment> options;

		public Builder withOneOf(HolderSet<Enchantment> options) { this.options = options; return this; }
		public LootItemFunction build() {
			List<Holder<Enchantment>> choices = options.contents();
			return (stack, random) -> {
				// No compatibility filter here; Minecraft by default skips enchantments the item
				// cannot take.
				Holder<Enchantment> enchantment = choices.get(random.nextInt(choices.size()));
				int level = 1 + random.nextInt(enchantment.value().maxLevel());
				if (stack.getItem() != Items.BOOK) { stack.enchant(enchantment, level); return stack; }
				ItemStack book = new ItemStack(Items.ENCHANTED_BOOK, stack.getCount());
				book.set(DataComponents.STORED_ENCHANTMENTS, Map.of(enchantment, level));
				return book;
			};
		}
	}
}
