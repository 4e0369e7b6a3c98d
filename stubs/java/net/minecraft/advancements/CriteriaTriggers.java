// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;

public class CriteriaTriggers {
	public static <T> T register(String name, T trigger) { return Registry.register(BuiltInRegistries.TRIGGER_TYPES, name, trigger); }
}
