// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Player extends LivingEntity {
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final Map<Stat<?>, Integer> stats = new HashMap<>();
	public int foodLevel = 20;
	public float saturationLevel = 5;
	public GameType gameMode = GameType.SURVIVAL;

	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
	public boolean hasInfiniteMaterials() { return gameMode == GameType.CREATIVE; }
	public void tick() { super.tick(); cooldowns.tick(); }
	public void eat(FoodProperties food) { foodLevel = Math.min(foodLevel + food.nutrition(), 20); saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel); }

	/** No attributes here: a hit deals 1. */
	public void attack(Entity target) {
		// The callback fires inside attack here, whereas Fabric API fires it from the server's
		// attack packet handling and the client's attack input, so in Minecraft a direct call to
		// attack skips it.
		if (AttackEntityCallback.EVENT.invoker().interact(this, level(), InteractionHand.MAIN_HAND, target, new EntityHitResult(target)) != InteractionResult.PASS) return;
		ItemStack stack = getMainHandItem();
		DamageSource source = stack.isEmpty() ? null : stack.getItem().getItemDamageSource(this);
		if (level() instanceof ServerLevel level) target.hurtServer(level, source != null ? source : damageSources().playerAttack(this), 1);
	}
}
