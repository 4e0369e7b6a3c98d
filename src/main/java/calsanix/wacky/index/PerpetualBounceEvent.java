/*
 * Springy boots make an entity bounce back up on landing. Each server tick it records, per living
 * entity, whether it was airborne plus its last airborne velocity and fall distance. On the first
 * grounded tick after being airborne, it checks the boots for the springy enchantment and for
 * crouching, which cancels. It then launches the entity with a strength that grows with the
 * logarithm of the stored fall, keeping the horizontal speed it had in the air. A player holding
 * jump on landing gets a stronger, faster "perfect timing" bounce. Each entry is read before this
 * tick overwrites it.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;

import java.util.Map;
import java.util.WeakHashMap;

import moriyashiine.strawberrylib.api.module.SLibUtils;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;

public class PerpetualBounceEvent {

    /**
     * What the previous tick saw for each entity. The game resets the fall distance on landing, so
     * it is kept from the last airborne tick.
     */
    private record BounceData(boolean wasAirborne, Vec3 lastAirborneVelocity, double lastAirborneFallDistance) {}

    // Weak keys, so an entry goes with its entity once the game drops it.
    private static final Map<LivingEntity, BounceData> BOUNCE_CACHE = new WeakHashMap<>();

    public static void init() {
        ServerTickEvents.START_SERVER_TICK.register(PerpetualBounceEvent::tick);
    }

    private static void tick(MinecraftServer server) {
        for (ServerLevel world : server.getAllLevels()) {
            for (Entity entity : world.getAllEntities()) {
                if (!(entity instanceof LivingEntity living) || !living.isAlive()) continue;

                boolean currentlyOnGround = living.onGround();

                // An entity seen for the first time counts as not airborne, so it cannot bounce
                // before an airborne tick has been recorded.
                BounceData data = BOUNCE_CACHE.computeIfAbsent(living, k -> new BounceData(false, Vec3.ZERO, 0.0D));

                // Only the landing transition triggers a bounce, not every grounded tick.
                if (currentlyOnGround && data.wasAirborne) {
                    ItemStack boots = living.getItemBySlot(EquipmentSlot.FEET);
                    int level = EnchantmentHelper.getItemEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(WackyWeaponry.SPRINGY), boots);

                    // Storing a grounded record means that a crouch landing or missing enchantment
                    // cancels this landing and no bounce is pending.
                    if (level <= 0 || SLibUtils.isCrouching(living, true)) {
                        BOUNCE_CACHE.put(living, new BounceData(false, Vec3.ZERO, 0.0D));
                        continue;
                    }

                    double fallDistance = data.lastAirborneFallDistance;
                    // This is log base 1.05 of (fall/7 + 1), over 16. A 7 block fall gives about
                    // 0.89 and a 3 block fall about 0.46. Falls under about 3 blocks come out
                    // below 0.45.
                    double bounceStrength = (Math.log((fallDistance / 7.0D) + 1) / Math.log(1.05D)) / 16.0D;

                    // The enchantment level matters only here. A weak bounce is replaced by 0.45
                    // plus 0.1 per extra level, so level 3 gets 0.65.
                    if (bounceStrength < 0.45D) bounceStrength = 0.45D + (0.10D * (level - 1));

                    boolean perfectTiming = false;
                    if (living instanceof ServerPlayer player) {
                        Input input = player.getLastClientInput();
                        if (input.jump()) perfectTiming = true;
                    }

                    // Worked: 0.89 becomes about 1.53, and the level 1 floor of 0.45 becomes
                    // 0.875.
                    if (perfectTiming) bounceStrength = (bounceStrength * 1.5D) + 0.2D;

                    // Horizontal speed is taken from the last airborne tick rather than the
                    // landing tick.
                    double preservedX = data.lastAirborneVelocity.x();
                    double preservedZ = data.lastAirborneVelocity.z();

                    if (perfectTiming) {
                        preservedX *= 1.2D;
                        preservedZ *= 1.2D;
                    }

                    // The vertical speed is replaced outright and not added to.
                    living.setDeltaMovement(preservedX, bounceStrength, preservedZ);
                    living.needsSync = true;
                    living.fallDistance = 0.0F;

                    SLibUtils.playSound(living, WackySounds.SPRING, 0.45F, 1.0F);
                    if (perfectTiming) SLibUtils.playSound(living, WackySounds.BOOST, 0.6F, 1.0F);

                    world.sendParticles(ParticleTypes.SMALL_GUST, living.getX(), living.getY(), living.getZ(), 5, 0.2D, 0.02D, 0.2D, 0.1D);

                    if (living instanceof ServerPlayer serverPlayer) {
                        serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(serverPlayer));
                    }

                    // Recording the entity as airborne means that if it is still grounded next
                    // tick, that tick counts as another landing with zero fall distance, and so
                    // the floor strength.
                    BOUNCE_CACHE.put(living, new BounceData(true, living.getDeltaMovement(), 0.0D));

                } else {
                    // Grounded ticks store zero; airborne ticks keep the latest velocity and fall
                    // distance for the next landing.
                    Vec3 currentVelocity = currentlyOnGround ? Vec3.ZERO : living.getDeltaMovement();
                    BOUNCE_CACHE.put(living, new BounceData(!currentlyOnGround, currentVelocity, living.fallDistance));
                }
            }
        }
    }
}
