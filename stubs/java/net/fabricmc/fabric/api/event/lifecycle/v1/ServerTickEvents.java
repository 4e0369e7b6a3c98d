// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public class ServerTickEvents {
	public static final Event<StartTick> START_SERVER_TICK = new Event<>(StartTick.class, hs -> server -> { for (StartTick h : hs) h.onStartTick(server); });
	public static final Event<EndTick> END_SERVER_TICK = new Event<>(EndTick.class, hs -> server -> { for (EndTick h : hs) h.onEndTick(server); });

	public interface StartTick { void onStartTick(MinecraftServer server); }
	public interface EndTick { void onEndTick(MinecraftServer server); }
}
