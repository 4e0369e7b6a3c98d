// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.zombie.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(EntityFactory<T> factory, float width, float height) {
	public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, 0.6f, 1.95f);
	/**
	 * The factory is null here, so create throws NullPointerException for players, whereas
	 * Minecraft's player type creates nothing and gives null.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<Player>(null, 0.6f, 1.8f);

	public T create(Level level) { return factory.create(this, level); }

	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

	/** No tracking or network here: only the size is kept. */
	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width, height;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
		public Builder<T> clientTrackingRange(int range) { return this; }
		public Builder<T> updateInterval(int interval) { return this; }
		public Builder<T> alwaysUpdateVelocity(boolean always) { return this; }
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, width, height); }
	}
}
