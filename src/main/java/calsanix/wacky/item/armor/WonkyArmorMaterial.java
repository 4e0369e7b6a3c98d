/*
 * Defines the armor material for the wonky boots. Defense is set only for boots, the equipment
 * asset key points at the "wonky_boots" model, and repairs use the vanilla iron tool materials
 * tag. The static fields feed the single shared instance.
 */
package calsanix.wacky.item.armor;

import com.google.common.collect.Maps;

import calsanix.wacky.WackyWeaponry;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class WonkyArmorMaterial {
    public static final int BASE_DURABILITY = 15;

    /**
     * Other armor types get no entry, so only boots are given defense by this material.
     */
    private static Map<ArmorType, Integer> createDefenseMap(int bootsDefense) {
        // Copied into an EnumMap keyed by ArmorType.
        return Maps.newEnumMap(Map.of(ArmorType.BOOTS, bootsDefense));
    }

    public static final ResourceKey<EquipmentAsset> WONKY_ARMOR_MATERIAL_KEY = ResourceKey.create(
            EquipmentAssets.ROOT_ID, WackyWeaponry.id("wonky_boots"));

    public static final TagKey<Item> REPAIRS_WONKY_ARMOR = TagKey.create(
            BuiltInRegistries.ITEM.key(), Identifier.withDefaultNamespace("iron_tool_materials"));

    /**
     * Arguments in order are base durability 15 (scaled per piece by the armor type), the defense
     * map, enchantability 5, the equip sound, zero toughness and zero knockback resistance.
     */
    public static final ArmorMaterial INSTANCE = new ArmorMaterial(
            BASE_DURABILITY,
            createDefenseMap(2),
            5,
            SoundEvents.ARMOR_EQUIP_GENERIC,
            0.0f,
            0.0f,
            REPAIRS_WONKY_ARMOR,
            WONKY_ARMOR_MATERIAL_KEY
    );
}
