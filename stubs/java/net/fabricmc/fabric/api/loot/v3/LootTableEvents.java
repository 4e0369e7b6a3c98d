// Stand-in for Fabric API.
package net.fabricmc.fabric.api.loot.v3;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public class LootTableEvents {
	public static final Event<Modify> MODIFY = new Event<>(Modify.class, hs -> (key, builder, source, registries) -> { for (Modify h : hs) h.modifyLootTable(key, builder, source, registries); });

	/**
	 * Gets the table itself, while Fabric API passes a LootTable.Builder.
	 */
	public interface Modify { void modifyLootTable(ResourceKey<LootTable> key, LootTable tableBuilder, LootTableSource source, HolderLookup.Provider registries); }
}
