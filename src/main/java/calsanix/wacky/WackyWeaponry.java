/*
 * Mod entry point: it fixes the namespace, builds identifiers in it, creates two particle types
 * and names three enchantments and two damage types by registry key. On start it runs each index
 * class's init and then registers the particle types under pow and kaboom. The keys only name
 * registry entries. Code such as the stomp tick resolves them through the world's registry access
 * each time it runs.
 */
package calsanix.wacky;

import calsanix.wacky.index.MarioStompEvent;
import calsanix.wacky.index.PerpetualBounceEvent;
import calsanix.wacky.index.StompComboCounter;
import calsanix.wacky.index.WackyCriteria;
import calsanix.wacky.index.WackyEntities;
import calsanix.wacky.index.WackyEvents;
import calsanix.wacky.index.WackyItems;
import calsanix.wacky.index.WackyLootEvents;
import calsanix.wacky.index.WackySounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.item.enchantment.Enchantment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WackyWeaponry implements ModInitializer {
    public static final String MOD_ID = "wacky";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Prefixes a path with the mod namespace, so id("pow") becomes wacky:pow. Every key, particle
     * name and advancement lookup in the mod goes through it.
     */
    public static Identifier id(String id) {
        return Identifier.fromNamespaceAndPath(MOD_ID, id);
    }

    /**
     * These instances are usable only after onInitialize registers them. The client factory tells
     * them apart by identity, so they must stay single shared instances.
     */
    public static final SimpleParticleType POW_PARTICLE = FabricParticleTypes.simple();
    public static final SimpleParticleType KABOOM_PARTICLE = FabricParticleTypes.simple();

    public static final ResourceKey<Enchantment> LAUNCHING = ResourceKey.create(Registries.ENCHANTMENT, id("launching"));
    public static final ResourceKey<Enchantment> SPRINGY = ResourceKey.create(Registries.ENCHANTMENT, id("springy"));
    public static final ResourceKey<Enchantment> STOMPING = ResourceKey.create(Registries.ENCHANTMENT, id("stomping"));

    public static final ResourceKey<DamageType> WONK = ResourceKey.create(Registries.DAMAGE_TYPE, id("wonk"));
    public static final ResourceKey<DamageType> STOMP = ResourceKey.create(Registries.DAMAGE_TYPE, id("stomp"));


    @Override
    public void onInitialize() {
        // Several of these calls register server tick hooks. WackyEntities.init is empty, and
        // calling it just loads that class so its static field registers the bomb entity type.
        WackyItems.init();
        WackySounds.init();
        WackyEntities.init();
        WackyEvents.init();
        MarioStompEvent.init();
        PerpetualBounceEvent.init();
        WackyLootEvents.init();
        WackyCriteria.init();
        StompComboCounter.init();

        Registry.register(BuiltInRegistries.PARTICLE_TYPE, id("pow"), POW_PARTICLE);
        Registry.register(BuiltInRegistries.PARTICLE_TYPE, id("kaboom"), KABOOM_PARTICLE);


        LOGGER.info("Hello Fabric world!");
    }
}
