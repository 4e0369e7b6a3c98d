// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.minecraft.world.item.*;

public class FabricCreativeModeTabOutput {
	private final List<ItemStack> displayItems;

	public FabricCreativeModeTabOutput(List<ItemStack> displayItems) { this.displayItems = displayItems; }

	public void insertAfter(Item after, Item... items) {
		int i = 0;
		while (i < displayItems.size() && displayItems.get(i).getItem() != after) i++;
		displayItems.addAll(Math.min(i + 1, displayItems.size()), Arrays.stream(items).map(ItemStack::new).toList());
	}
}
