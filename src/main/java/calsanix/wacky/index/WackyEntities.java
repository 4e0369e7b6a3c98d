/*
 * Registers the bomb entity type into a static field when the class loads. The empty init exists
 * so that the mod initializer can force that load. The bomb is a 0.8 cube with a client tracking
 * range of 64, and it is sent every tick with its velocity always included.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;
import calsanix.wacky.entity.WackyBombEntity;

import moriyashiine.strawberrylib.api.module.SLibRegistries;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class WackyEntities {
    public static final EntityType<WackyBombEntity> WACKY_BOMB = SLibRegistries.registerEntityType(
        ResourceKey.create(Registries.ENTITY_TYPE, WackyWeaponry.id("wacky_bomb")),
        EntityType.Builder.of(WackyBombEntity::new, MobCategory.MISC)
            .sized(0.8f, 0.8f)
            .clientTrackingRange(64).updateInterval(1).alwaysUpdateVelocity(true)
    );

    public static void init() {}
}
