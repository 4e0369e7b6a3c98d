// Stand-in for Fabric Loader: knows the mods on the class path and starts their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.util.*;
import net.fabricmc.api.*;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	private final List<JsonObject> mods = new ArrayList<>();
	private final Set<String> ids = new HashSet<>(Set.of("minecraft", "fabricloader", "fabric-api", "strawberrylib", "enchancement"));

	private FabricLoader() {
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
				try (Reader reader = new InputStreamReader(url.openStream())) { mods.add(JsonParser.parseReader(reader).getAsJsonObject()); }
		} catch (IOException e) { throw new UncheckedIOException(e); }
		mods.forEach(mod -> ids.add(mod.get("id").getAsString()));
	}

	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return ids.contains(id); }
	public List<String> mixinConfigs() { return strings(mod -> mod.get("mixins")); }

	/**
	 * Fabric Loader's API has no launch, because the real loader starts entrypoints itself. Here
	 * the main entrypoints run first, then the client ones only for CLIENT, each built through its
	 * no-argument constructor.
	 */
	public void launch(EnvType env) {
		for (String name : strings(mod -> mod.getAsJsonObject("entrypoints").get("main"))) ((ModInitializer) create(name)).onInitialize();
		if (env == EnvType.CLIENT) for (String name : strings(mod -> mod.getAsJsonObject("entrypoints").get("client"))) ((ClientModInitializer) create(name)).onInitializeClient();
	}

	private List<String> strings(java.util.function.Function<JsonObject, JsonElement> field) {
		return mods.stream().map(field).filter(Objects::nonNull).flatMap(array -> array.getAsJsonArray().asList().stream()).map(JsonElement::getAsString).toList();
	}

	private static Object create(String name) {
		try { return Class.forName(name).getDeclaredConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
