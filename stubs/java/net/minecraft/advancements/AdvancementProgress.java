// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Collection<String> criteria) { remaining = new LinkedHashSet<>(criteria); }
	public boolean grantProgress(String criterion) { return remaining.remove(criterion); }
	/**
	 * Every criterion is required here, unlike Minecraft's requirements, which can accept any one
	 * of a group.
	 */
	public boolean isDone() { return remaining.isEmpty(); }
	public Iterable<String> getRemainingCriteria() { return List.copyOf(remaining); }
}
