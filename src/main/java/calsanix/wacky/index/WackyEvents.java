/*
 * Hooks the hammer, bomb and boot behaviour into three game events, all registered by init. Damage
 * dealt directly by a living attacker holding a WonkyHammerItem in the main hand goes to
 * handleHammerEffects. Hitting a WackyBombEntity with the hammer on the server knocks the bomb
 * along the player's view and counts hits on it. Both paths end in applyLaunching, which reads the
 * launching enchantment from the attacker's main-hand item and may push the attacker upward. Fall
 * damage is cancelled for entities wearing springy-enchanted boots while not crouching.
 */
package calsanix.wacky.index;

import calsanix.wacky.WackyWeaponry;
import calsanix.wacky.entity.WackyBombEntity;
import calsanix.wacky.item.WonkyHammerItem;

import java.util.Objects;

import moriyashiine.strawberrylib.api.event.AfterDamageIncludingDeathEvent;
import moriyashiine.strawberrylib.api.event.PreventFallDamageEvent;
import moriyashiine.strawberrylib.api.module.SLibUtils;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WackyEvents {
	public static void init() {
		// Runs after damage is applied, including lethal hits, so a killing blow with the hammer
		// still gets the effects.
		AfterDamageIncludingDeathEvent.EVENT.register((victim, source, originalDamage, modifiedDamage, blocked) -> {
			if (source.getEntity() instanceof LivingEntity attacker) {
				// only direct hits count, not projectiles or other indirect damage
				if (source.getDirectEntity() != attacker) {
					return;
				}

				// Only the main hand is checked, whichever item dealt the hit.
				ItemStack stack = attacker.getMainHandItem();
				if (!(stack.getItem() instanceof WonkyHammerItem)) return;

				handleHammerEffects(victim, attacker);
			}
		});

		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			// On the client the callback passes, so the knock, hit count and advancement are
			// handled only on the server.
			if (world.isClientSide()) return InteractionResult.PASS;

			ItemStack stack = player.getItemInHand(hand);
			if (!(stack.getItem() instanceof WonkyHammerItem)) return InteractionResult.PASS;

			if (entity instanceof WackyBombEntity bomb) {
				Vec3 look = player.getViewVector(1);
				// The view vector is scaled and given a fixed upward kick: looking level along +X
				// gives (0.86, 0.2, 0), looking straight down gives (0, -0.66, 0).
				Vec3 velocity = look.scale(0.86).add(0, 0.2, 0);
				bomb.setDeltaMovement(velocity);
				bomb.needsSync = true;
				// Pre-increment, so the count includes this strike: the first hit yields 1 and the
				// fifth yields 5, which triggers the advancement below.
				int hits = ++bomb.hits;
				SLibUtils.playAnchoredSound(entity, WackySounds.WHACK);
				if (world instanceof ServerLevel serverWorld) {
					serverWorld.sendParticles(WackyWeaponry.POW_PARTICLE, entity.getX(), entity.getEyeY(), entity.getZ(), 1, 0.03, 0.25, 0.03, 0.1);
				}
				applyLaunching(player);

				if (hits >= 5 && player instanceof ServerPlayer serverPlayer) {
					// requireNonNull throws if the level has no server; get returns null when no
					// advancement with this id is loaded, hence the check.
					AdvancementHolder advancement = Objects.requireNonNull(serverPlayer.level().getServer()).getAdvancements().get(WackyWeaponry.id("adventure/certified_clown"));
					if (advancement != null) {
						AdvancementProgress progress = serverPlayer.getAdvancements().getOrStartProgress(advancement);
						// Awarding every remaining criterion completes the advancement whatever
						// criteria it defines, and does nothing once all are done.
						for (String criterion : progress.getRemainingCriteria()) {
							serverPlayer.getAdvancements().award(advancement, criterion);
						}
					}
				}
				// A non-PASS result stops further handling of this attack, so the bomb is not
				// struck as a normal target.
				return InteractionResult.SUCCESS;
			}
			return InteractionResult.PASS;
		});

		PreventFallDamageEvent.EVENT.register((level, entity, fallDistance, damageModifier, source) -> {
			ItemStack boots = entity.getItemBySlot(EquipmentSlot.FEET);
			// The level is 0 when the feet slot is empty or the boots lack the enchantment; the
			// lookups throw if the enchantment is not registered.
			int enchantmentLevel = EnchantmentHelper.getItemEnchantmentLevel(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(WackyWeaponry.SPRINGY), boots);

			// TRUE cancels the fall damage; DEFAULT leaves it to other handlers and the normal
			// rules.
			if (enchantmentLevel > 0 && !SLibUtils.isCrouching(entity, true)) return TriState.TRUE;
			return TriState.DEFAULT;
		});
	}

	/**
	 * Plays the whack sound and shows the particle at the victim's eye height, then tries to
	 * launch the attacker.
	 */
	private static void handleHammerEffects(Entity entity, LivingEntity attacker) {
		Level world = entity.level();
		SLibUtils.playSound(entity, WackySounds.WHACK);
		if (world instanceof ServerLevel serverWorld) {
			serverWorld.sendParticles(WackyWeaponry.POW_PARTICLE, entity.getX(), entity.getEyeY(), entity.getZ(), 1, 0.03, 0.25, 0.03, 0.1);
		}
		applyLaunching(attacker);
	}

	private static void applyLaunching(LivingEntity attacker) {
		ItemStack stack = attacker.getMainHandItem();
		int level = EnchantmentHelper.getItemEnchantmentLevel(attacker.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(WackyWeaponry.LAUNCHING), stack);

		if (level > 0) {
			// No launch while on the ground, under water or when isFlyingVehicle is true.
			if (attacker.onGround() || attacker.isUnderWater() || attacker.isFlyingVehicle()) return;

			// Each level above the first adds 0.15: level 1 gives 0.45, level 2 gives 0.60, level
			// 3 gives 0.75.
			double velocity = 0.45 + 0.15 * (level - 1);
			// Replaces only the vertical motion; horizontal motion is kept.
			attacker.setDeltaMovement(attacker.getDeltaMovement().x, velocity, attacker.getDeltaMovement().z);
			SLibUtils.playSound(attacker, WackySounds.LAUNCH, 1.65f, 1);

			if (attacker.level() instanceof ServerLevel serverWorld) {
				serverWorld.sendParticles(ParticleTypes.SMALL_GUST, attacker.getX(), attacker.getY(), attacker.getZ(), 6, 0.2, 0.02, 0.1, 0.14);
			}
			if (attacker instanceof ServerPlayer serverPlayer) {
				serverPlayer.applyPostImpulseGraceTime(40);
				// Player movement is driven by the client, so the new velocity is sent to that
				// player explicitly.
				serverPlayer.connection.send(new ClientboundSetEntityMotionPacket(serverPlayer));
			}
		}
	}
}
