// Stand-in for Jade's item icon element: a stack drawn at a scale.
package snownee.jade.impl.ui;

import net.minecraft.world.item.ItemStack;

public record ItemStackElement(ItemStack stack, float scale) {
  public static ItemStackElement of(ItemStack stack, float scale) { return new ItemStackElement(stack, scale); }
}
