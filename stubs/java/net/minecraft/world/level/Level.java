// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.damagesource.*;

public abstract class Level {
	private final RegistryAccess registryAccess;
	private final boolean isClientSide;
	private DamageSources damageSources;
	protected long gameTime;

	protected Level(RegistryAccess registryAccess, boolean isClientSide) { this.registryAccess = registryAccess; this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public DamageSources damageSources() { return damageSources != null ? damageSources : (damageSources = new DamageSources(registryAccess)); }
	public long getGameTime() { return gameTime; }
	/**
	 * Always null here, while a server-side Minecraft level returns its server.
	 */
	public MinecraftServer getServer() { return null; }

	public enum ExplosionInteraction { TNT }
}
