/*
 * Adds storage details to Jade block tooltips. registerClient declares six boolean options under
 * the mod id, all on by default, and attaches one provider to every block. The provider skips
 * block entities whose class name lacks "StorageBlockEntity", gets their wrapper reflectively, and
 * adds the text lines from StorageLines. When the upgrades option is on, it also adds an icon and
 * a name for each upgrade.
 */
package com.bridatix.jadesophstorage;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;
import snownee.jade.impl.ui.ItemStackElement;

@WailaPlugin
public final class JadeIntegration implements IWailaPlugin {
  private static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath(JadeSophStorage.MOD_ID, "storage");

  /**
   * Looks up the option named by k under the mod id; if the lookup throws a RuntimeException, the
   * option counts as enabled.
   */
  private static boolean on(IPluginConfig c, String k) {
    try { return c.get(ResourceLocation.fromNamespaceAndPath(JadeSophStorage.MOD_ID, k)); } catch (RuntimeException e) { return true; }
  }

  @Override public void registerClient(IWailaClientRegistration r) {
    for (String k : new String[]{"total_items", "capacity", "upgrades", "fluid", "energy", "preview"}) {
      r.addConfig(ResourceLocation.fromNamespaceAndPath(JadeSophStorage.MOD_ID, k), true);
    }
    // Because the provider is registered for Block.class it runs for every block, so all filtering
    // happens in appendTooltip.
    r.registerBlockComponent(Provider.INSTANCE, Block.class);
  }

  private enum Provider implements IBlockComponentProvider {
    INSTANCE;
    @Override public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
      Object be = accessor.getBlockEntity();
      if (be == null || !be.getClass().getName().contains("StorageBlockEntity")) return;
      Object w = StorageLinesWrapper.get(be);
      // Holding shift is passed on as the sneak flag, which is what lets the contents preview
      // appear.
      for (var line : StorageLines.lines(w, accessor.getPlayer().isShiftKeyDown(), k -> on(config, k))) {
        tooltip.add(line, UID);
      }
      // Each upgrade icon is drawn at half scale, with its name appended on the same tooltip line.
      if (on(config, "upgrades")) for (var u : StorageLines.upgrades(w)) { tooltip.add(ItemStackElement.of(u, 0.5f)); tooltip.append(u.getHoverName(), UID); }
    }
    @Override public ResourceLocation getUid() { return UID; }
  }
}
