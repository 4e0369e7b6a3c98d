/*
 * Client-only cartoon burst particle. It pops in over two ticks to a quarter block past its base
 * size, settles back over the next two ticks and then holds. From age 15 it fades out over the
 * rest of its 40-tick life. It has no gravity and 0.9 friction, draws at full brightness on the
 * translucent layer, and its factory picks a base scale of 0.65, or 1.3 for kaboom.
 */
package calsanix.wacky.client.particle;

import calsanix.wacky.WackyWeaponry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class CartoonyParticle extends SingleQuadParticle {
	private final float baseScale;

	protected CartoonyParticle(ClientLevel world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, TextureAtlasSprite sprite, float baseScale) {
		super(world, x, y, z, velocityX, velocityY, velocityZ, sprite);

		this.friction = 0.9F;
		this.gravity = 0.0F;
		this.baseScale = baseScale;
		// Starts invisible so the first ticks can grow it from nothing.
		this.quadSize = 0.0F;
		this.lifetime = 40;
		setSprite(sprite);

		this.xd = velocityX;
		this.yd = velocityY;
		this.zd = velocityZ;
	}

	/**
	 * Packs block and sky light both at 15, so the particle stays bright in the dark.
	 */
	protected int getLightCoords(float partialTicks) {
		return 0xF000F0;
	}

	@Override
	public void tick() {
		super.tick();

		int popTime = 2;

		// Worked for base 0.65: age 1 gives 0.45, age 2 gives 0.9, age 3 gives 0.775, and from age
		// 4 it stays at 0.65.
		if (this.age <= popTime) {
			float progress = (float) this.age / popTime;
			this.quadSize = progress * (this.baseScale + 0.25f);
		} else if (this.age <= popTime + 2) {
			float shrinkProgress = (this.age - popTime) / 2.0f;
			this.quadSize = (this.baseScale + 0.25f) - (shrinkProgress * 0.25f);
		} else {
			this.quadSize = this.baseScale;
		}

		if (this.age > 15) {
			// The fade runs linearly from age 15 to the lifetime. For example, age 30 gives
			// (30-15)/25 = 0.6 progress, so alpha is 0.4, and alpha is 0 at age 40.
			float fadeProgress = (float) (this.age - 15) / (this.lifetime - 15);
			this.setAlpha(Math.max(0.0f, 1.0f - fadeProgress));
		}
	}

	@Override
	public SingleQuadParticle.Layer getLayer() {
		return SingleQuadParticle.Layer.TRANSLUCENT;
	}


	@Environment(EnvType.CLIENT)
	public static class Factory implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteProvider;

		public Factory(SpriteSet spriteProvider) {
			this.spriteProvider = spriteProvider;
		}

		@Nullable
		@Override
		public Particle createParticle(SimpleParticleType parameters, ClientLevel world, double x, double y, double z, double vX, double vY, double vZ, RandomSource random) {
			float scale = 0.65f;

			// Identity comparison against the registered kaboom instance, and every other type
			// gets the smaller 0.65.
			if (parameters == WackyWeaponry.KABOOM_PARTICLE) scale = 1.3f;

			TextureAtlasSprite sprite = spriteProvider.get(random);
			return new CartoonyParticle(world, x, y, z, vX, vY, vZ, sprite, scale);
		}
	}
}
