// Stand-in for the game's BufferBuilder.
package net.minecraft.client.renderer;

public class BufferBuilder {}
