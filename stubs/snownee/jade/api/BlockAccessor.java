// Stand-in for Jade's BlockAccessor: what the player looks at.
package snownee.jade.api;

import net.minecraft.world.entity.player.Player;

public interface BlockAccessor {
  Object getBlockEntity();
  Player getPlayer();
}
