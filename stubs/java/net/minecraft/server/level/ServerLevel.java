// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** No blocks, chunks or light here. */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) { super(server.registryAccess(), false); this.server = server; }
	public MinecraftServer getServer() { return server; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public Iterable<Entity> getAllEntities() { return List.copyOf(entities); }
	public List<ServerPlayer> players() { return entities.stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList(); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	private void broadcast(Packet packet) { players().forEach(p -> p.connection.send(packet)); }
	/**
	 * Every player gets it regardless of distance; Minecraft sends only to nearby players.
	 */
	public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		broadcast(new ClientboundLevelParticlesPacket(particle, x, y, z, (float) xDist, (float) yDist, (float) zDist, (float) speed, count));
		return players().size();
	}
	/**
	 * Also sent to except and at any distance, unlike Minecraft.
	 */
	public void playSound(Entity except, double x, double y, double z, SoundEvent sound, float volume, float pitch) { broadcast(new ClientboundSoundPacket(sound, x, y, z, volume, pitch)); }

	/**
	 * Only hurts living entities here; Minecraft also breaks blocks, pushes entities and weighs
	 * exposure.
	 */
	public void explode(Entity source, double x, double y, double z, float power, Level.ExplosionInteraction interaction) {
		double reach = power * 2;
		var damage = damageSources().explosion(source, source);
		for (LivingEntity target : getEntitiesOfClass(LivingEntity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> e != source)) {
			double impact = 1 - Math.sqrt(Math.pow(target.getX() - x, 2) + Math.pow(target.getY() - y, 2) + Math.pow(target.getZ() - z, 2)) / reach;
			if (impact > 0) target.hurtServer(this, damage, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
	}

	public void tick() {
		gameTime++;
		for (Entity entity : getAllEntities()) if (!entity.isRemoved()) entity.tick();
		entities.removeIf(Entity::isRemoved);
	}
}
