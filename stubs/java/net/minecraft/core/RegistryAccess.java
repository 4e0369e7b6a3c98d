// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class RegistryAccess implements HolderLookup.Provider {
	public static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	public <T> void load(ResourceKey<Registry<T>> key, Class<T> type) {
		Registry<T> registry = new Registry<>(key);
		// Entries are decoded by Gson here, not by Minecraft's codecs.
		ResourceManager.listResources("data", key.identifier().path()).forEach((id, json) -> Registry.register(registry, id, GSON.fromJson(json, type)));
		registries.put(key, registry);
	}

	public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
		Registry<T> registry = (Registry<T>) registries.get(key);
		if (registry == null) throw new IllegalStateException("Missing registry: " + key);
		return registry;
	}
}
