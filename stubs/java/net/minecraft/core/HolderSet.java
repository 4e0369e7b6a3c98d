// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

public record HolderSet<T>(List<Holder<T>> contents) {
	@SafeVarargs public static <T> HolderSet<T> direct(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }
}
