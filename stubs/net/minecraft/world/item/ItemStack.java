// Stand-in for Minecraft's ItemStack: an item name and a count; a count of 0 is empty.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(String name, int count) {
  public int getCount() { return count; }
  public boolean isEmpty() { return count == 0; }
  public Component getHoverName() { return Component.literal(name); }
}
