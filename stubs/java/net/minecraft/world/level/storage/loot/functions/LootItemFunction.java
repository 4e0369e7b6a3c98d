// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.util.*;
import net.minecraft.world.item.*;

public interface LootItemFunction {
	ItemStack apply(ItemStack stack, RandomSource random);

	interface Builder { LootItemFunction build(); }
}
