// Stand-in for Jade's @WailaPlugin: marks the class that Jade loads as a plugin.
package snownee.jade.api;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface WailaPlugin {}
