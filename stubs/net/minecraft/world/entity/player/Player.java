// Stand-in for Minecraft's Player: whether it sneaks.
package net.minecraft.world.entity.player;

public record Player(boolean isShiftKeyDown) {}
