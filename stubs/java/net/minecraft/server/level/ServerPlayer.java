// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private Input lastClientInput = Input.EMPTY;
	public int impulseGraceTime;

	public ServerPlayer(ServerLevel level) { super(level); }
	public ServerLevel level() { return (ServerLevel) super.level(); }
	public Input getLastClientInput() { return lastClientInput; }
	public void setLastClientInput(Input input) { lastClientInput = input; }
	public PlayerAdvancements getAdvancements() { return advancements; }
	public void applyPostImpulseGraceTime(int ticks) { impulseGraceTime = ticks; }
}
