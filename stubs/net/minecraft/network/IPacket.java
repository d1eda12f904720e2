// Stand-in for Minecraft 1.16.5: a packet; the host has no client to send it to.
package net.minecraft.network;

public interface IPacket<T> {
}
