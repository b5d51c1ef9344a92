/*
 * Turns a storage wrapper into tooltip text by calling its methods by name through reflection.
 * lines reads the input/output inventory handler, sums item counts over its slots, and then adds
 * one line for each enabled toggle: total items, used slots over slot count, upgrades with their
 * enabled state, fluid, and energy. When sneaking, it also adds a preview of up to six stacks.
 * upgrades returns the non-empty upgrade stacks as a separate list. A failed reflective step
 * yields null, which the checks turn into zero, no line, or an empty list.
 */
package com.bridatix.jadesophstorage;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Builds tooltip lines for a storage. It talks to a live {@code StorageWrapper}
 * only through reflection on well-known methods.
 */
public final class StorageLines {
  private StorageLines() {}

  /**
   * Tries each public method with this name and argument count and returns the first result that
   * succeeds. A null target, no match, or a ReflectiveOperationException gives null, so nested
   * calls such as call(call(w, ...), ...) need no null checks.
   */
  private static Object call(Object o, String n, Object... a) {
    if (o == null) return null;
    for (Method m : o.getClass().getMethods())
      if (m.getName().equals(n) && m.getParameterCount() == a.length) try { return m.invoke(o, a); } catch (ReflectiveOperationException e) {}
    return null;
  }

  public static List<Component> lines(Object w, boolean sneak, Toggle on) {
    List<Component> out = new ArrayList<>();
    if (w == null) return out;
    Object h = call(w, "getInventoryForInputOutput"); int slots = 0, total = 0;
    if (call(h, "getSlots") instanceof Integer i) slots = i;
    // Counts items rather than stacks: slots holding 64 and 10 give a total of 74.
    for (int slot = 0; slot < slots; slot++) { if (call(h, "getStackInSlot", slot) instanceof ItemStack stack) total += stack.getCount(); }
    if (on.get("total_items")) out.add(Component.literal("Total stored items — " + total));
    if (on.get("capacity")) out.add(Component.literal("Used slots / capacity — " + used(h) + " / " + slots));
    if (on.get("upgrades")) {
      // An isEnabled result that is anything other than Boolean.FALSE, including null, is shown as
      // enabled.
      if (call(call(w, "getUpgradeHandler"), "getSlotWrappers") instanceof Map<?, ?> m) for (Object v : m.values()) { if (call(v, "getUpgradeStack") instanceof ItemStack stack && !stack.isEmpty()) out.add(Component.literal("Upgrade: ").append(stack.getHoverName()).append(Component.literal(Boolean.FALSE.equals(call(v, "isEnabled")) ? " (disabled)" : " (enabled)"))); }
    }
    if (on.get("fluid")) amount(out, w, "Fluid");
    if (on.get("energy")) amount(out, w, "Energy");
    // The preview stops after six non-empty stacks; if there are none, the bare "Contents: " line
    // is still added.
    if (sneak && on.get("preview")) { StringBuilder b = new StringBuilder("Contents: "); int n = 0; for (int slot = 0; slot < slots && n < 6; slot++) { if (call(h, "getStackInSlot", slot) instanceof ItemStack stack && !stack.isEmpty()) { if (n++ > 0) b.append(", "); b.append(stack.getHoverName().getString()).append(" x").append(stack.getCount()); } } out.add(Component.literal(b.toString())); }
    return out;
  }

  /**
   * Queries the handler again and counts only non-empty slots, so the capacity line for 3 filled
   * slots out of 27 reads "3 / 27".
   */
  private static int used(Object h) { int n = 0; int slots = call(h, "getSlots") instanceof Integer i ? i : 0; for (int slot = 0; slot < slots; slot++) { if (call(h, "getStackInSlot", slot) instanceof ItemStack stack && !stack.isEmpty()) n++; } return n; }

  private static void amount(List<Component> out, Object w, String type) {
    var x = call(w, type.equals("Fluid") ? "getFluidHandler" : "getEnergyStorage");
    // An empty Optional becomes null, so it adds no line.
    if (x instanceof Optional<?> o) x = o.orElse(null);
    // The fluid getter is called with tank 0, the energy getter with no argument; a null result adds no line.
    if (x != null) { var v = type.equals("Fluid") ? call(x, "getFluidInTank", 0) : call(x, "getEnergyStored"); if (v != null) out.add(Component.literal(type + " stored — " + v)); }
  }

  public static List<ItemStack> upgrades(Object w) {
    List<ItemStack> out = new ArrayList<>();
    // Uses the same non-empty filter as the upgrade lines in lines, but returns the stacks
    // themselves.
    if (call(call(w, "getUpgradeHandler"), "getSlotWrappers") instanceof Map<?, ?> map) for (Object v : map.values()) { if (call(v, "getUpgradeStack") instanceof ItemStack stack && !stack.isEmpty()) out.add(stack); }
    return out;
  }

  @FunctionalInterface public interface Toggle { boolean get(String key); }
}
