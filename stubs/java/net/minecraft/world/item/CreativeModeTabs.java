// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	/**
	 * Each tab holds only the items listed here.
	 */
	public static final ResourceKey<CreativeModeTab> COMBAT = register("combat", Items.MACE, Items.BOW, Items.TURTLE_HELMET);
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = register("food_and_drinks", Items.CAKE, Items.COOKIE);

	static ResourceKey<CreativeModeTab> register(String name, Item... items) {
		ResourceKey<CreativeModeTab> key = ResourceKey.create(BuiltInRegistries.CREATIVE_MODE_TAB.key(), Identifier.withDefaultNamespace(name));
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key, new CreativeModeTab(key, items));
		return key;
	}
}
