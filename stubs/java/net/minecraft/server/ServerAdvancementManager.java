// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements = new LinkedHashMap<>();

	/**
	 * Only criteria triggers are kept; Minecraft decodes whole advancements with codecs.
	 */
	public ServerAdvancementManager() { ResourceManager.listResources("data", "advancement").forEach((id, json) -> advancements.put(id, new AdvancementHolder(id, RegistryAccess.GSON.fromJson(json, Advancement.class)))); }
	public AdvancementHolder get(Identifier id) { return advancements.get(id); }
	public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
