// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public abstract class Particle {
	protected final ClientLevel level;
	public double x, y, z, xd, yd, zd;
	public int age, lifetime = 60;
	public float gravity, friction = 0.98f;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		this.level = level; this.x = x; this.y = y; this.z = z; this.xd = xd; this.yd = yd; this.zd = zd;
	}
	public void tick() {
		if (age++ >= lifetime) { remove(); return; }
		yd -= 0.04 * gravity;
		// Moves straight through blocks here; Minecraft's move collides with them.
		x += xd; y += yd; z += zd;
		xd *= friction; yd *= friction; zd *= friction;
	}
	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
}
