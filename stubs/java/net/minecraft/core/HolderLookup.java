// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.*;

public interface HolderLookup<T> {
	Holder<T> getOrThrow(ResourceKey<T> key);

	interface Provider { <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key); }
}
