/*
 * Every Game wraps its own new MinecraftServer, and the helpers act on that server's overworld:
 * spawn places an entity and adds it, player equips and can enchant one slot, tick steps the
 * server, and sent reads the packets a player's connection has recorded.
 */
package calsanix.wacky;

import java.util.List;
import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;

/** Starts the mod as the game does, once per JVM, and gives each test a fresh server. */
public class Game {
	/**
	 * The Game.class lock guards this flag, so tests built at the same moment still launch the
	 * entrypoints only a single time.
	 */
	private static boolean started;
	public final MinecraftServer server;

	public Game() {
		synchronized (Game.class) {
			// CLIENT makes launch run the client entrypoints after the main ones, and ClientTest
			// needs them.
			if (!started) FabricLoader.getInstance().launch(EnvType.CLIENT);
			started = true;
		}
		server = new MinecraftServer();
	}

	<T extends Entity> T spawn(T entity, double y, double z) {
		entity.setPosRaw(0, y, z);
		server.overworld().addFreshEntity(entity);
		return entity;
	}

	Zombie zombie(double z) { return spawn(new Zombie(EntityType.ZOMBIE, server.overworld()), 0, z); }

	ServerPlayer player(Item item, EquipmentSlot slot, ResourceKey<Enchantment> enchantment, int level) {
		ServerPlayer player = spawn(new ServerPlayer(server.overworld()), 0, 0);
		// The slot gets sixteen items, so a test can see that one was used when the count drops to
		// 15.
		player.setItemSlot(slot, new ItemStack(item, 16));
		if (enchantment != null) player.getItemBySlot(slot).enchant(server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(enchantment), level);
		return player;
	}

	void tick(int times) { for (int i = 0; i < times; i++) server.tickServer(); }

	/**
	 * Packets build up over the player's whole life, so getFirst gives the earliest packet of that
	 * type.
	 */
	static <T> List<T> sent(ServerPlayer player, Class<T> type) { return player.connection.sent.stream().filter(type::isInstance).map(type::cast).toList(); }
}
