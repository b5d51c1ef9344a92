// Stand-in for Minecraft's text Component: a plain string that appends.
package net.minecraft.network.chat;

public final class Component {
  private String text;
  private Component(String s) { text = s; }
  public static Component literal(String s) { return new Component(s); }
  public Component append(Component c) { text += c.getString(); return this; }
  public String getString() { return text; }
}
