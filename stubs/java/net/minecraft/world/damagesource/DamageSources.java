// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
	private static final ResourceKey<DamageType> FALL = key("fall"), EXPLOSION = key("explosion"), PLAYER_ATTACK = key("player_attack");
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess registries) { types = registries.lookupOrThrow(Registries.DAMAGE_TYPE); }
	public DamageSource source(ResourceKey<DamageType> key, Entity entity) { return new DamageSource(types.getOrThrow(key), entity); }
	public DamageSource fall() { return source(FALL, null); }
	/**
	 * Always gives the explosion type here, while Minecraft picks the player explosion type when
	 * both entities are non-null.
	 */
	public DamageSource explosion(Entity direct, Entity causing) { return new DamageSource(types.getOrThrow(EXPLOSION), direct, causing); }
	public DamageSource playerAttack(Player player) { return source(PLAYER_ATTACK, player); }
	static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name)); }
}
