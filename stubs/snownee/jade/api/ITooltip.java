// Stand-in for Jade's tooltip: add starts a line, append adds to the last one.
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import snownee.jade.impl.ui.ItemStackElement;

public interface ITooltip {
  void add(Component text, ResourceLocation tag);
  void add(ItemStackElement element);
  void append(Component text, ResourceLocation tag);
}
