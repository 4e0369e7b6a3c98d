// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
	private Entity owner;
	private ItemStack item;

	protected ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }
	protected abstract Item getDefaultItem();
	public ItemStack getItem() { return item != null ? item : (item = new ItemStack(getDefaultItem())); }
	public void setOwner(Entity owner) { this.owner = owner; }
	protected double getGravity() { return 0.03; }

	/**
	 * The shooter's motion is not added here, unlike Minecraft.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float speed, float inaccuracy) {
		double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot)), y = -Math.sin(Math.toRadians(xRot + roll)), z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
		setDeltaMovement(new Vec3(x, y, z).add(random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(speed));
	}

	protected boolean canHitEntity(Entity target) { return target != this && target != owner && target.isAlive() && !target.isSpectator(); }
	protected void onHitEntity(EntityHitResult hit) {}

	/**
	 * Blocks are never hit here, unlike Minecraft; an entity hit ends the tick before the move.
	 */
	public void tick() {
		super.tick();
		Vec3 motion = getDeltaMovement();
		if (level() instanceof ServerLevel level) {
			AABB path = getBoundingBox().expandTowards(motion.x, motion.y, motion.z);
			for (Entity target : level.getEntitiesOfClass(Entity.class, path, this::canHitEntity)) { onHitEntity(new EntityHitResult(target)); return; }
		}
		setPosRaw(x + motion.x, y + motion.y, z + motion.z);
		setDeltaMovement(motion.scale(0.99).add(0, -getGravity(), 0));
	}
}
