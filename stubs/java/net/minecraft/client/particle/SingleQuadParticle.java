// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;

public abstract class SingleQuadParticle extends Particle {
	/**
	 * quadSize starts at zero here; Minecraft gives each particle a random size.
	 */
	public float quadSize, alpha = 1;
	public TextureAtlasSprite sprite;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, TextureAtlasSprite sprite) { super(level, x, y, z, xd, yd, zd); this.sprite = sprite; }
	protected void setSprite(TextureAtlasSprite sprite) { this.sprite = sprite; }
	protected void setAlpha(float alpha) { this.alpha = alpha; }
	public abstract Layer getLayer();

	public enum Layer { OPAQUE, TRANSLUCENT }
}
