/*
 * Creates and registers the mod's items as interface constants, each built through register when
 * the interface is initialized. register turns the name into an item key and sets it on the
 * properties before the factory builds the item, then adds the item to the item registry. init
 * places the hammer and bomb after the mace and the boots after the turtle helmet in the combat
 * tab, and the lollipop after the cake in the food tab.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;
import calsanix.wacky.item.WackyBombItem;
import calsanix.wacky.item.WonkyHammerItem;
import calsanix.wacky.item.armor.WonkyArmorMaterial;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Block;

public interface WackyItems {
	/**
	 * Eating a lollipop restores 4 hunger with a saturation modifier of 0.5.
	 */
	FoodProperties LOLLIPOP_COMPONENT = new FoodProperties.Builder().nutrition(4).saturationModifier(0.5f).build();
	/**
	 * Block tag passed to the hammer's tool settings to set which blocks it is suited to mine.
	 */
	TagKey<Block> HAMMER_MINEABLE = TagKey.create(Registries.BLOCK, WackyWeaponry.id("hammer_mineable"));

	/**
	 * Single-stack iron-tier tool with enchantability 5 and 1000 durability set explicitly.
	 */
	Item WONKY_HAMMER = register("wonky_hammer", WonkyHammerItem::new,
			new Item.Properties()
					.stacksTo(1)
					.tool(ToolMaterial.IRON, HAMMER_MINEABLE, 3, -2.4f, 0)
					.enchantable(5)
					.durability(1000));

	Item WACKY_BOMB = register("wacky_bomb", WackyBombItem::new,
			new Item.Properties()
					.stacksTo(16));

	Item LOLLIPOP = register("lollipop", Item::new, new Item.Properties()
			.food(LOLLIPOP_COMPONENT));

	/**
	 * Boots give 3 armor and 1 toughness while worn; durability is the boots multiplier applied to
	 * the material's base durability.
	 */
	Item WONKY_BOOTS = register("wonky_boots", Item::new,
			new Item.Properties()
					.humanoidArmor(WonkyArmorMaterial.INSTANCE, ArmorType.BOOTS)
					.durability(ArmorType.BOOTS.getDurability(WonkyArmorMaterial.BASE_DURABILITY))
					.attributes(
							ItemAttributeModifiers.builder()
									.add(Attributes.ARMOR, new AttributeModifier(WackyWeaponry.id("wonky_boots"), 3, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ARMOR)
									.add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(WackyWeaponry.id("wonky_boots"), 1, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.ARMOR)
									.build())
					.enchantable(12));

	/**
	 * The key must be set on the properties before the factory runs, since constructing an Item
	 * needs its id.
	 */
	static Item register(String name, Function<Item.Properties, Item> itemFactory, Item.Properties settings) {
		ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, WackyWeaponry.id(name));
		Item item = itemFactory.apply(settings.setId(itemKey));
		Registry.register(BuiltInRegistries.ITEM, itemKey, item);

		return item;
	}

	/**
	 * Calling init initializes the interface, which creates and registers every item constant
	 * before the tab hooks use them.
	 */
	static void init() {
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output -> {
			output.insertAfter(Items.MACE, WONKY_HAMMER, WACKY_BOMB);
			output.insertAfter(Items.TURTLE_HELMET, WONKY_BOOTS);
		});

		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(
				output -> output.insertAfter(Items.CAKE, LOLLIPOP)
		);
	}

}
