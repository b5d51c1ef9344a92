/*
 * Checks the mod against the host: the mod id must match the mods.toml, the plugin must register
 * six default-on toggles and one block provider, and a looked-at storage must produce exact
 * tooltip text. JUnit builds a new instance per test, so each test starts with a fresh host and an
 * empty storage. Helpers fill the wrapper's inventory, upgrades, tank and energy directly, and
 * look runs the registered provider and returns the rendered lines.
 */
package com.bridatix.jadesophstorage;

import static org.junit.jupiter.api.Assertions.*;

import host.Jade;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.common.Mod;
import org.junit.jupiter.api.Test;
import snownee.jade.api.WailaPlugin;
import storage.StorageBlockEntity;
import storage.StorageBlockEntity.*;

class JadeIntegrationTest {
  Jade jade = new Jade(); StorageBlockEntity s = new StorageBlockEntity(); Wrapper w = s.wrapper;
  static ResourceLocation key(String k) { return ResourceLocation.fromNamespaceAndPath(JadeSophStorage.MOD_ID, k); }
  void item(String name, int count) { w.inventory.stacks.add(new ItemStack(name, count)); }
  /**
   * Each upgrade takes the next integer slot key, so the order of calls is the order in the
   * tooltip.
   */
  void upgrade(String name, boolean on) { w.upgrades.slots.put(w.upgrades.slots.size(), new Upgrade(new ItemStack(name, 1), on)); }
  /**
   * fill holds 64 + 0 + 12 = 76 items in three slots, two of them non-empty, which gives the 76
   * and 2 / 3 lines expected below.
   */
  void fill() { item("Cobblestone", 64); item("", 0); item("Dirt", 12); upgrade("Stack Upgrade", true); w.tank = new Tank(1000); w.energy = new Energy(500); }
  List<String> look(boolean sneak) { return jade.look(new Block(), s, sneak); }
  public static class BareStorageBlockEntity {}

  @Test void modLoads() throws Exception {
    assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("modId=\"" + JadeSophStorage.MOD_ID + "\""));
    assertEquals(JadeSophStorage.MOD_ID, JadeSophStorage.class.getAnnotation(Mod.class).value());
    assertTrue(JadeIntegration.class.isAnnotationPresent(WailaPlugin.class));
  }

  @Test void pluginRegisters() {
    for (String k : List.of("total_items", "capacity", "upgrades", "fluid", "energy", "preview")) assertTrue(jade.config.get(key(k)), k);
    assertEquals(6, jade.config.size());
    assertEquals(List.of(Block.class), List.copyOf(jade.providers.values()));
  }

  @Test void storageTooltip() {
    fill();
    assertEquals(List.of("Total stored items — 76", "Used slots / capacity — 2 / 3", "Upgrade: Stack Upgrade (enabled)", "Fluid stored — 1000", "Energy stored — 500", "[Stack Upgrade 0.5] Stack Upgrade"), look(false));
  }

  @Test void onlyStoragesShowLines() {
    // None of these is a storage block entity, so each must yield no lines.
    for (Object be : new Object[]{new Object(), null, new BareStorageBlockEntity()}) assertEquals(List.of(), jade.look(new Block(), be, true));
  }

  @Test void contentsPreviewWhileSneaking() {
    // One empty slot and seven items; the preview line must list exactly the first six, so I7 is
    // left out.
    item("", 0); for (int i = 1; i <= 7; i++) item("I" + i, i);
    assertTrue(look(true).contains("Contents: I1 x1, I2 x2, I3 x3, I4 x4, I5 x5, I6 x6"));
    w.inventory.stacks.clear();
    // With no slots, capacity reads 0 / 0 and the preview line still appears, empty.
    assertEquals(List.of("Total stored items — 0", "Used slots / capacity — 0 / 0", "Contents: "), look(true));
  }

  @Test void upgradeLinesAndIconRow() {
    upgrade("Stack", true); upgrade("Pickup", false);
    assertEquals(List.of("Upgrade: Stack (enabled)", "Upgrade: Pickup (disabled)", "[Stack 0.5] Stack", "[Pickup 0.5] Pickup"), look(false).subList(2, 6));
  }

  @Test void configToggles() {
    fill(); List<String> all = look(true);
    // The upgrades pattern also matches lines starting with [, which are the icon rows.
    Map.of("total_items", "Total", "capacity", "Used", "upgrades", "Upgrade|\\[", "fluid", "Fluid", "energy", "Energy", "preview", "Contents").forEach((k, line) -> {
      jade.config.put(key(k), false);
      // Switching one toggle off must remove just its lines and keep the rest in order.
      assertEquals(all.stream().filter(l -> !l.matches("(" + line + ").*")).toList(), look(true), k);
      jade.config.put(key(k), true);
    });
    jade.config.clear(); assertEquals(all, look(true));
  }
}
