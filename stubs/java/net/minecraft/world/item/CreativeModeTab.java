// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.resources.*;

public class CreativeModeTab {
	private final ResourceKey<CreativeModeTab> key;
	private final List<Item> items;

	CreativeModeTab(ResourceKey<CreativeModeTab> key, Item... items) { this.key = key; this.items = List.of(items); }

	public List<ItemStack> getDisplayItems() {
		List<ItemStack> stacks = new ArrayList<>(items.stream().map(ItemStack::new).toList());
		// The modify event fires on every call here; Minecraft runs it only when the tab's
		// contents are rebuilt.
		CreativeModeTabEvents.modifyOutputEvent(key).invoker().modifyOutput(new FabricCreativeModeTabOutput(stacks));
		return stacks;
	}
}
