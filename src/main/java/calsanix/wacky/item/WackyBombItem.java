/*
 * Throwing a wacky bomb from the item's use action. The throw sound plays on both client and
 * server, but the bomb entity is created, owned by the thrower, aimed along the player's view and
 * spawned only on the server. The use stat, a 20-tick cooldown and the loss of one item from the
 * held stack happen on both sides, and the action always reports success.
 */
package calsanix.wacky.item;

import calsanix.wacky.entity.WackyBombEntity;
import calsanix.wacky.index.WackyEntities;
import calsanix.wacky.index.WackySounds;

import moriyashiine.strawberrylib.api.module.SLibUtils;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WackyBombItem extends Item {
    public static float POWER = 1.5f;

    public WackyBombItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack itemStack = user.getItemInHand(hand);
        SLibUtils.playSound(user, WackySounds.WACKY_BOMB_THROW);
        if (world instanceof ServerLevel serverWorld) {
            // Only the server adds entities to the world, so the client skips straight to the
            // stat, cooldown and consume steps below.
            WackyBombEntity bomb = new WackyBombEntity(WackyEntities.WACKY_BOMB, world);
            bomb.setOwner(user);
            // Starts the bomb just below eye level so it leaves from the player's face.
            bomb.setPosRaw(user.getX(), user.getEyeY() - 0.1, user.getZ());
            // Zero roll offset, launch speed 0.65 and inaccuracy 1.0 give a slow, slightly
            // scattered lob.
            bomb.shootFromRotation(user, user.getXRot(), user.getYRot(), 0.0f, 0.65f, 1.0f);
            serverWorld.addFreshEntity(bomb);
        }
        user.awardStat(Stats.ITEM_USED.get(this));
        // Twenty ticks is one second at the normal tick rate.
        user.getCooldowns().addCooldown(this.getDefaultInstance(), 20);
        itemStack.consume(1, user);
        return InteractionResult.SUCCESS;
    }
}
