/*
 * Server-side stomp. Each tick it scans every living entity in every level for one that is falling
 * while crouching, has dropped at least 2.7 blocks and wears boots with the stomping enchantment.
 * It hurts the first living entity just below with damage that scales with the fall, and launches
 * the stomper upward. For players it raises the sound pitch with the current combo from
 * StompComboCounter and records the stomp there. A held jump makes the bounce 35% stronger.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import moriyashiine.strawberrylib.api.module.SLibUtils;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MarioStompEvent {
    private static final Map<UUID, Integer> STOMP_CHAIN = new HashMap<>();

    public static void init() {
        ServerTickEvents.START_SERVER_TICK.register(MarioStompEvent::tick);
    }

    private static void tick(MinecraftServer server) {
        for (ServerLevel world : server.getAllLevels()) {
            for (Entity entity : world.getAllEntities()) {
                if (!(entity instanceof LivingEntity stomper)) continue;
                // The stomper must be airborne, sneaking and moving downward.
                if (!stomper.isAlive() || stomper.onGround() || !stomper.isShiftKeyDown()) continue;
                if (stomper.getDeltaMovement().y() >= 0) continue;
                if (stomper.fallDistance < 2.7f) continue;

                ItemStack boots = stomper.getItemBySlot(EquipmentSlot.FEET);
                // Throws if the stomping enchantment is not in the world's registry.
                int level = EnchantmentHelper.getItemEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(WackyWeaponry.STOMPING), boots);

                if (level <= 0) continue;

                // Extends the box half a block downward and trims 0.1 off each horizontal side, so
                // entities merely beside the stomper are left out.
                AABB stompZone = stomper.getBoundingBox().expandTowards(0, -0.5, 0).deflate(0.1, 0, 0.1);

                List<LivingEntity> targets = world.getEntitiesOfClass(LivingEntity.class, stompZone, other -> other != stomper && other.isAlive() && !other.isSpectator());

                if (!targets.isEmpty()) {
                    // Only one target is hit per stomp: the first one the query returns.
                    LivingEntity target = targets.getFirst();

                    // Worked: the minimum 2.7 fall gives 7.05 damage and a 4 block fall gives 9.
                    // From about 31.3 blocks the clamp caps it at 50.
                    double stompDamage = 3.0 + (stomper.fallDistance * 1.5);
                    double clamp = Mth.clamp(stompDamage, 3.0, 50.0);

                    DamageSource stompSource = world.damageSources().source(WackyWeaponry.STOMP, stomper);

                    // The bounce happens only if the hit landed. Otherwise the stomper keeps
                    // falling and the next tick can try again.
                    if (target.hurtServer(world, stompSource, (float) clamp)) {
                        // Level 1 gives 0.83 and level 3 gives 0.99, with a held jump multiplying
                        // these by 1.35, for example 0.83 to about 1.12.
                        double upwardForce = 0.75D + level * 0.08D;

                        boolean up = false;
                        float pitch = 1.0F;

                        if (stomper instanceof ServerPlayer player) {
                            // The combo is read before registerStomp bumps it, so pitch runs from
                            // 1.0 on the first stomp up to 2.05 at combo 7, before the counter
                            // wraps at 8.
                            int currentCombo = StompComboCounter.getCombo(player);
                            pitch = 1.0F + (currentCombo * 0.15F);

                            Input input = player.getLastClientInput();
                            if (input != null && input.jump()) {
                                up = true;
                            }

                            StompComboCounter.registerStomp(player);

                            if (up) {
                                upwardForce *= 1.35D;
                            }
                        }

                        // Zeroing the fall distance means another stomp needs a fresh 2.7 block
                        // drop.
                        stomper.fallDistance = 0;

                        Vec3 vel = stomper.getDeltaMovement();
                        // Math.max keeps any upward speed that is already higher than the bounce.
                        stomper.setDeltaMovement(vel.x, Math.max(vel.y, upwardForce), vel.z);

                        stomper.needsSync = true;

                        if (stomper instanceof ServerPlayer serverPlayer) {
                            // Players get the new motion in a packet right away, since their own
                            // client moves them.
                            serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(serverPlayer));
                        }

                        SLibUtils.playSound(stomper, WackySounds.STOMP, 1.0F, pitch);
                        world.sendParticles(ParticleTypes.SMALL_GUST, target.getX(), target.getY() + (target.getBbHeight() * 0.5D), target.getZ(), 5, 0.4D, 0.3D, 0.4D, 0.1D);
                        // Leaves only this level's entity loop, so each level gets at most one
                        // stomp per tick and the remaining entities there wait for the next tick.
                        break;
                    }
                }
            }
        }
    }
}
