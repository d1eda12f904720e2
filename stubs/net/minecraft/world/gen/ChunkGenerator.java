// Stand-in for Minecraft 1.16.5: the host generates no terrain; features are placed into the blocks that a world holds.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
