// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** No physics here: a player's movement comes from its client. */
public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private final Level level;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	public final RandomSource random = RandomSource.create();
	protected double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	public float xRot, yRot;
	public boolean onGround, shiftKeyDown, needsSync;
	private boolean removed;
	public double fallDistance;
	public int tickCount;

	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public Level level() { return level; }
	public int getId() { return id; }
	public UUID getUUID() { return uuid; }
	public Vec3 position() { return new Vec3(x, y, z); }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	/**
	 * Eye height is always 85% of the type's height here, while Minecraft lets a type set its own,
	 * so a player's is 1.62 rather than the 1.53 this gives.
	 */
	public double getEyeY() { return y + type.height() * 0.85; }
	public void setPosRaw(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public float getBbHeight() { return type.height(); }
	public AABB getBoundingBox() { double r = type.width() / 2; return new AABB(x - r, y, z - r, x + r, y + type.height(), z + r); }
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
	public boolean onGround() { return onGround; }
	public float getXRot() { return xRot; }
	public float getYRot() { return yRot; }
	/**
	 * partialTick is ignored here, while Minecraft interpolates the rotation with it.
	 */
	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	/** No spectators, fluids or vehicles here. */
	public boolean isSpectator() { return false; }
	public boolean isUnderWater() { return false; }
	public boolean isFlyingVehicle() { return false; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	public DamageSources damageSources() { return level.damageSources(); }
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
	public void tick() { tickCount++; }
}
