// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;

public class Attributes {
	public static final Holder<Attribute> ARMOR = register("armor");
	public static final Holder<Attribute> ARMOR_TOUGHNESS = register("armor_toughness");

	/**
	 * Holders here carry no registry key, unlike Minecraft's registered attributes.
	 */
	static Holder<Attribute> register(String name) { return new Holder<>(null, new Attribute("attribute.name." + name)); }
}
