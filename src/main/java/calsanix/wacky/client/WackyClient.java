/*
 * Client setup: it registers the bomb renderer and binds both particle types to the same
 * CartoonyParticle factory, which picks a size from the type. It adds tooltip slot icons for the
 * hammer and boots only when the enchancement mod is loaded.
 */
package calsanix.wacky.client;

import calsanix.wacky.WackyWeaponry;
import calsanix.wacky.client.particle.CartoonyParticle;
import calsanix.wacky.client.render.entity.FlyingBombEntityRenderer;
import calsanix.wacky.index.WackyEntities;
import calsanix.wacky.index.WackyItems;

import moriyashiine.enchancement.client.gui.screens.inventory.tooltip.StoredEnchantmentsTooltipComponent;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.renderer.entity.EntityRenderers;

public class WackyClient implements ClientModInitializer{
    @Override
    public void onInitializeClient() {
        EntityRenderers.register(WackyEntities.WACKY_BOMB, FlyingBombEntityRenderer::new);

        // With this check, the optional mod's tooltip class is only called when that mod is
        // present.
        if (FabricLoader.getInstance().isModLoaded("enchancement")) {
            StoredEnchantmentsTooltipComponent.addIcon(WackyItems.WONKY_HAMMER, WackyWeaponry.id("container/slot/wonky_hammer"));
            StoredEnchantmentsTooltipComponent.addIcon(WackyItems.WONKY_BOOTS, WackyWeaponry.id("container/slot/wonky_boots"));
        }

        // A single provider handles both types and reads the type passed to it to choose the
        // scale.
        ParticleProviderRegistry.getInstance().register(WackyWeaponry.POW_PARTICLE, CartoonyParticle.Factory::new);
        ParticleProviderRegistry.getInstance().register(WackyWeaponry.KABOOM_PARTICLE, CartoonyParticle.Factory::new);
    }
}
