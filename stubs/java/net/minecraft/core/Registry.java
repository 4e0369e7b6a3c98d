// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class Registry<T> implements HolderLookup<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceKey<T>, Holder<T>> byKey = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, Identifier.parse(id), value); }
	public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { return register(registry, ResourceKey.create(registry.key, id), value); }
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// A repeated key replaces the old entry here; Minecraft's registry throws on duplicates.
		registry.byKey.put(key, new Holder<>(key, value));
		return value;
	}
	public Holder<T> getOrThrow(ResourceKey<T> key) {
		Holder<T> holder = byKey.get(key);
		if (holder == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return holder;
	}
	public T getValue(ResourceKey<T> key) { Holder<T> holder = byKey.get(key); return holder == null ? null : holder.value(); }
	public Identifier getKey(T value) { return listElements().filter(h -> h.value() == value).map(h -> h.key().identifier()).findFirst().orElse(null); }
	public Stream<Holder<T>> listElements() { return byKey.values().stream(); }
}
