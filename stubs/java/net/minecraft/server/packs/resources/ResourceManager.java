// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;

public class ResourceManager {
	private static final Map<String, Map<Identifier, JsonElement>> LOADED = new HashMap<>();

	/**
	 * Results stay cached for the process; Minecraft reloads resources with data packs.
	 */
	public static synchronized Map<Identifier, JsonElement> listResources(String type, String dir) { return LOADED.computeIfAbsent(type + "/" + dir, k -> read(type, dir)); }

	private static Map<Identifier, JsonElement> read(String type, String dir) {
		Map<Identifier, JsonElement> found = new TreeMap<>(Comparator.comparing(Identifier::toString));
		try {
			for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(type))) {
				// Only directory classpath entries are read here; resources inside jars are
				// skipped.
				if (!url.getProtocol().equals("file")) continue;
				Path root = Path.of(url.toURI());
				try (var files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
						Path rel = root.relativize(file);
						if (rel.getNameCount() < 3 || !rel.subpath(1, 2).toString().equals(dir)) continue;
						String path = rel.subpath(2, rel.getNameCount()).toString().replace(File.separatorChar, '/');
						found.put(Identifier.fromNamespaceAndPath(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseString(Files.readString(file)));
					}
				}
			}
		} catch (Exception e) { throw new IllegalStateException("Cannot read " + type + "/*/" + dir, e); }
		return found;
	}
}
