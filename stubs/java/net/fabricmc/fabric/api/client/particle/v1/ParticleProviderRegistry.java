// Stand-in for Fabric API: keeps only what the mod calls, and makes particles as the game's particle engine does.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.util.*;

public class ParticleProviderRegistry {
	private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
	private final Map<ParticleType<?>, PendingParticleFactory<?>> factories = new HashMap<>();

	public static ParticleProviderRegistry getInstance() { return INSTANCE; }
	public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) { factories.put(type, factory); }

	/**
	 * Fabric API's registry has no createParticle. This one rereads the particle's JSON on every
	 * call and throws IllegalStateException when that JSON is missing.
	 */
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd, RandomSource random) {
		Identifier id = BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType());
		var json = Optional.ofNullable(ResourceManager.listResources("assets", "particles").get(id)).orElseThrow(() -> new IllegalStateException("Missing particle description: " + id));
		List<TextureAtlasSprite> sprites = json.getAsJsonObject().getAsJsonArray("textures").asList().stream().map(t -> new TextureAtlasSprite(Identifier.parse(t.getAsString()))).toList();
		PendingParticleFactory<T> factory = (PendingParticleFactory<T>) factories.get(options.getType());
		return factory.create(new SpriteSet(sprites)).createParticle(options, level, x, y, z, xd, yd, zd, random);
	}

	public interface PendingParticleFactory<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
