// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public class Items {
	public static final Item MACE = register("mace");
	public static final Item BOW = register("bow");
	public static final Item TURTLE_HELMET = register("turtle_helmet");
	public static final Item CAKE = register("cake");
	public static final Item COOKIE = register("cookie");
	public static final Item BOOK = register("book");
	public static final Item ENCHANTED_BOOK = register("enchanted_book");

	/**
	 * Items here carry no components, so the cookie is no food.
	 */
	static Item register(String name) { return Registry.register(BuiltInRegistries.ITEM, name, new Item(new Item.Properties())); }
}
