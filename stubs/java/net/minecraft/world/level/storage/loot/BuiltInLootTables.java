// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.*;

public class BuiltInLootTables {
	public static final ResourceKey<LootTable> SIMPLE_DUNGEON = register("chests/simple_dungeon");
	public static final ResourceKey<LootTable> DESERT_PYRAMID = register("chests/desert_pyramid");

	static ResourceKey<LootTable> register(String name) { return ResourceKey.create(ResourceKey.<LootTable>createRegistryKey(Identifier.withDefaultNamespace("loot_table")), Identifier.withDefaultNamespace(name)); }
	/**
	 * Lists just these two tables here; Minecraft has many more.
	 */
	public static List<ResourceKey<LootTable>> all() { return List.of(SIMPLE_DUNGEON, DESERT_PYRAMID); }
}
