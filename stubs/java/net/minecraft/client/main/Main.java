// Stand-in for Minecraft's start: what the game does at start and no more.
package net.minecraft.client.main;

import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;
import net.minecraft.server.*;
import org.slf4j.*;

public class Main {
	public static void main(String[] args) {
		FabricLoader.getInstance().launch(EnvType.CLIENT);
		MinecraftServer server = new MinecraftServer();
		for (int i = 0; i < 20; i++) server.tickServer();
		LoggerFactory.getLogger("Minecraft").info("Integrated server ticked {} times; stopping", server.overworld().getGameTime());
	}
}
