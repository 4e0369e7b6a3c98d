// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.*;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();
	private final ServerLevel overworld;

	public MinecraftServer() {
		registryAccess.load(Registries.ENCHANTMENT, Enchantment.class);
		registryAccess.load(Registries.DAMAGE_TYPE, DamageType.class);
		for (ResourceKey<LootTable> key : BuiltInLootTables.all()) {
			// Each table starts empty here; Minecraft loads its pools from data packs.
			lootTables.put(key, LootTable.lootTable());
			LootTableEvents.MODIFY.invoker().modifyLootTable(key, lootTables.get(key), LootTableSource.VANILLA, registryAccess);
		}
		overworld = new ServerLevel(this);
	}

	public RegistryAccess registryAccess() { return registryAccess; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public LootTable getLootTable(ResourceKey<LootTable> key) { return lootTables.get(key); }
	/**
	 * Only the overworld exists here; Minecraft also has the Nether and End.
	 */
	public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
	public ServerLevel overworld() { return overworld; }

	public void tickServer() {
		ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
		overworld.tick();
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
