// Stand-in for the storage mod: a block entity and its wrapper, from what StorageLines calls; all public, as reflection needs.
package storage;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class StorageBlockEntity {
  public final Wrapper wrapper = new Wrapper();
  public Wrapper getStorageWrapper() { return wrapper; }

  public static class Wrapper {
    public final Inventory inventory = new Inventory(); public final Upgrades upgrades = new Upgrades(); public Tank tank; public Energy energy;
    public Inventory getInventoryForInputOutput() { return inventory; }
    public Upgrades getUpgradeHandler() { return upgrades; }
    public Optional<Tank> getFluidHandler() { return Optional.ofNullable(tank); }
    public Optional<Energy> getEnergyStorage() { return Optional.ofNullable(energy); }
  }
  public static class Inventory { public final List<ItemStack> stacks = new ArrayList<>(); public int getSlots() { return stacks.size(); } public ItemStack getStackInSlot(int slot) { return stacks.get(slot); } }
  public static class Upgrades { public final Map<Integer, Upgrade> slots = new LinkedHashMap<>(); public Map<Integer, Upgrade> getSlotWrappers() { return slots; } }
  public record Upgrade(ItemStack stack, boolean enabled) { public ItemStack getUpgradeStack() { return stack; } public boolean isEnabled() { return enabled; } }
  public record Tank(int amount) { public int getFluidInTank(int tank) { return amount; } }
  public record Energy(int amount) { public int getEnergyStored() { return amount; } }
}
