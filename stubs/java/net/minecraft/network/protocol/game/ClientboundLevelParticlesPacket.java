// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.core.particles.*;
import net.minecraft.network.protocol.*;

public record ClientboundLevelParticlesPacket(ParticleOptions particle, double x, double y, double z, float xDist, float yDist, float zDist, float maxSpeed, int count) implements Packet {}
