// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import moriyashiine.strawberrylib.api.event.*;
import net.fabricmc.fabric.api.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health = 20;
	public DamageSource lastDamageSource;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	public float getHealth() { return health; }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public boolean hasInfiniteMaterials() { return false; }

	/**
	 * Health drops by the full amount here, with no armor or invulnerability ticks as in
	 * Minecraft, and the event gets the same value as both damage taken and dealt.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (!isAlive()) return false;
		health -= amount;
		lastDamageSource = source;
		AfterDamageIncludingDeathEvent.EVENT.invoker().afterDamage(this, source, amount, amount, false);
		return true;
	}

	public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) {
		if (PreventFallDamageEvent.EVENT.invoker().preventsFallDamage(level(), this, fallDistance, multiplier, source) == TriState.TRUE) return false;
		float damage = (float) Math.ceil((fallDistance - 3) * multiplier);
		return damage > 0 && level() instanceof ServerLevel level && hurtServer(level, source, damage);
	}
}
