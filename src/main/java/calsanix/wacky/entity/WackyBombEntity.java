package calsanix.wacky.entity;

import calsanix.wacky.WackyWeaponry;
import calsanix.wacky.index.WackyItems;
import calsanix.wacky.item.WackyBombItem;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A thrown wacky bomb: it explodes on the first entity it hits other than its thrower. Hammer
 * whacks on it are counted in hits.
 */
public class WackyBombEntity extends ThrowableItemProjectile {
    public int hits;

    public WackyBombEntity(EntityType<? extends WackyBombEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected Item getDefaultItem() {
        return WackyItems.WACKY_BOMB;
    }

    @Override
    protected void onHitEntity(EntityHitResult hitResult) {
        super.onHitEntity(hitResult);
        // Only the server explodes; the client sees the result.
        if (level() instanceof ServerLevel serverWorld) {
            serverWorld.explode(this, getX(), getY(), getZ(), WackyBombItem.POWER, Level.ExplosionInteraction.TNT);
            serverWorld.sendParticles(WackyWeaponry.KABOOM_PARTICLE, getX(), getY(), getZ(), 1, 0, 0, 0, 0);
            discard();
        }
    }
}
