/*
 * Runs the mod's client code without a window. A new Game launches the mod with its client
 * entrypoints and lends its registries to a ClientLevel. Particles come from the registered
 * providers and are ticked by hand. The bomb renderer submits into a collector, and the test reads
 * that collector's submissions.
 */
package calsanix.wacky.client.particle;

import static org.junit.jupiter.api.Assertions.*;

import calsanix.wacky.*;
import calsanix.wacky.client.render.entity.FlyingBombEntityRenderer;
import calsanix.wacky.entity.WackyBombEntity;
import calsanix.wacky.index.*;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Map;
import moriyashiine.enchancement.client.gui.screens.inventory.tooltip.StoredEnchantmentsTooltipComponent;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
	private final ClientLevel level = new ClientLevel(new Game().server.registryAccess());

	/**
	 * Both tested types must produce a CartoonyParticle, or the cast throws.
	 */
	private CartoonyParticle particle(SimpleParticleType type) { return (CartoonyParticle) ParticleProviderRegistry.getInstance().createParticle(type, level, 0, 0, 0, 0, 0, 0, RandomSource.create()); }

	@Test
	void clientLoadRegistersTheRendererAndTooltipIcons() {
		assertInstanceOf(FlyingBombEntityRenderer.class, EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(WackyEntities.WACKY_BOMB));
		assertEquals(Map.of(WackyItems.WONKY_HAMMER, WackyWeaponry.id("container/slot/wonky_hammer"), WackyItems.WONKY_BOOTS, WackyWeaponry.id("container/slot/wonky_boots")), StoredEnchantmentsTooltipComponent.ICONS);
	}

	@Test
	void cartoonyParticlesPopSettleAndFadeAtFullBrightness() {
		CartoonyParticle pow = particle(WackyWeaponry.POW_PARTICLE);
		// 0xF000F0 packs full block light and full sky light, so the particle ignores the world's
		// light.
		assertEquals(0xF000F0, pow.getLightCoords(0));
		// The size after each tick pops from 0.45 to 0.9, then drops 0.125 per tick to 0.65 and
		// stays there.
		for (float size : new float[] {0.45f, 0.9f, 0.775f, 0.65f, 0.65f}) {
			pow.tick();
			assertEquals(size, pow.quadSize, 1e-6);
		}
		while (pow.age < 30) pow.tick();
		// By age 30 the fade has reached alpha 0.4.
		assertEquals(0.4f, pow.alpha, 1e-6);
		while (pow.age < 40) pow.tick();
		// The particle is still alive at age 40 and is removed by the next tick.
		assertTrue(pow.isAlive());
		pow.tick();
		assertFalse(pow.isAlive());
		CartoonyParticle kaboom = particle(WackyWeaponry.KABOOM_PARTICLE);
		for (int i = 0; i < 5; i++) kaboom.tick();
		// Kaboom goes through the same steps to a larger size: 1.3 after five ticks, twice the
		// pow's 0.65.
		assertEquals(1.3f, kaboom.quadSize, 1e-6);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private SubmitNodeCollector render(WackyBombEntity bomb) {
		EntityRenderer renderer = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(WackyEntities.WACKY_BOMB);
		SubmitNodeCollector collector = new SubmitNodeCollector();
		renderer.submit(renderer.createRenderState(bomb, 0.5f), new PoseStack(), collector, new CameraRenderState());
		return collector;
	}

	@Test
	void bombRendererDrawsItsItemModelLiftedAndSpinning() {
		WackyBombEntity bomb = new WackyBombEntity(WackyEntities.WACKY_BOMB, level);
		// A tickCount of 4 fixes the spin angle for the checks below.
		bomb.tickCount = 4;
		var submit = render(bomb).submissions.getFirst();
		assertEquals(WackyWeaponry.id("item/wacky_bomb"), submit.model());
		// The origin lands 0.4 up, and up maps onto +z, a quarter turn about X at this tick.
		assertEquals(0.4f, submit.pose().transformPosition(new Vector3f()).y, 1e-6);
		assertEquals(1, submit.pose().transformDirection(new Vector3f(0, 1, 0)).z, 1e-6);
		// A subclass whose default item is a book gets nothing submitted.
		assertTrue(render(new WackyBombEntity(WackyEntities.WACKY_BOMB, level) {
			@Override
			protected Item getDefaultItem() { return Items.BOOK; }
		}).submissions.isEmpty());
	}
}
