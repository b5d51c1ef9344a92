// Stand-in host for the game and Jade: loads the mod and plugin, keeps config and providers, shows a tooltip as text lines.
package host;

import com.bridatix.jadesophstorage.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import snownee.jade.api.*;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.impl.ui.ItemStackElement;
import storage.StorageBlockEntity;
import storage.StorageBlockEntity.*;

public class Jade implements IWailaClientRegistration, IPluginConfig, ITooltip, BlockAccessor {
  public final Map<ResourceLocation, Boolean> config = new LinkedHashMap<>(); public final Map<IBlockComponentProvider, Class<? extends Block>> providers = new LinkedHashMap<>();
  List<String> lines; Object be; Player player;
  public Jade() { new JadeSophStorage(); new JadeIntegration().registerClient(this); }
  @Override public void addConfig(ResourceLocation key, boolean on) { config.put(key, on); }
  @Override public void registerBlockComponent(IBlockComponentProvider p, Class<? extends Block> block) { providers.put(p, block); }
  @Override public boolean get(ResourceLocation key) { return config.get(key); /* a missing key fails */ }
  @Override public void add(Component text, ResourceLocation tag) { lines.add(text.getString()); }
  /**
   * The icon is recorded as bracketed text holding the stack's name and scale, where Jade would
   * draw the item itself.
   */
  @Override public void add(ItemStackElement e) { lines.add("[" + e.stack().getHoverName().getString() + " " + e.scale() + "]"); }
  @Override public void append(Component text, ResourceLocation tag) { int i = lines.size() - 1; lines.set(i, lines.get(i) + " " + text.getString()); }
  @Override public Object getBlockEntity() { return be; }
  @Override public Player getPlayer() { return player; }
  /**
   * Unlike the game, nothing is raycast here: the caller passes the block, block entity and sneak
   * state, and each look starts a new line list.
   */
  public List<String> look(Block block, Object be, boolean sneak) {
    lines = new ArrayList<>(); this.be = be; player = new Player(sneak);
    providers.forEach((p, c) -> { if (c.isInstance(block)) p.appendTooltip(this, this, this); }); return lines;
  }

  public static void main(String[] args) {
    Jade jade = new Jade(); var be = new StorageBlockEntity(); var w = be.wrapper; int slots = 0; boolean sneak = false, other = false;
    for (String a : args) { String[] kv = a.split("=", 2); String k = kv[0], v = kv.length > 1 ? kv[1] : ""; int star = v.lastIndexOf('*'); switch (k) {
      case "slots" -> slots = Integer.parseInt(v);
      case "item" -> w.inventory.stacks.add(new ItemStack(v.substring(0, star), Integer.parseInt(v.substring(star + 1))));
      case "upgrade", "disabled" -> w.upgrades.slots.put(w.upgrades.slots.size(), new Upgrade(new ItemStack(v, 1), k.equals("upgrade")));
      case "fluid" -> w.tank = new Tank(Integer.parseInt(v));
      case "energy" -> w.energy = new Energy(Integer.parseInt(v));
      case "sneak" -> sneak = true;
      case "off" -> jade.config.put(ResourceLocation.fromNamespaceAndPath(JadeSophStorage.MOD_ID, v), false);
      case "other" -> other = true;
    } }
    while (w.inventory.stacks.size() < slots) w.inventory.stacks.add(new ItemStack("", 0));
    jade.config.forEach((k, v) -> System.out.println(k + " = " + v));
    jade.look(new Block(), other ? new Object() : be, sneak).forEach(System.out::println);
  }
}
