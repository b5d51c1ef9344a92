// Stand-in for NeoForge's @Mod: marks the class that the loader constructs for a mod id.
package net.neoforged.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod { String value(); }
