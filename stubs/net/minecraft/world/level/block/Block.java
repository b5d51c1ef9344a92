// Stand-in for Minecraft's Block: the block the player looks at.
package net.minecraft.world.level.block;

public class Block {}
