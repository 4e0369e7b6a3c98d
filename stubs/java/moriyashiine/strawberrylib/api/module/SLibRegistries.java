// Stand-in for strawberrylib.
package moriyashiine.strawberrylib.api.module;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class SLibRegistries {
	public static <T extends Entity> EntityType<T> registerEntityType(ResourceKey<EntityType<?>> key, EntityType.Builder<T> builder) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key)); }
}
