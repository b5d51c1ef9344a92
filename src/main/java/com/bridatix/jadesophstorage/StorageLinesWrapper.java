/*
 * Calls the block entity's public no-argument getStorageWrapper method through reflection, and
 * returns null if the method is missing or the call fails.
 */
package com.bridatix.jadesophstorage;

/** Obtains the storage wrapper via reflection. */
public final class StorageLinesWrapper {
  private StorageLinesWrapper() {}
  public static Object get(Object be) {
    try { return be.getClass().getMethod("getStorageWrapper").invoke(be); }
    catch (ReflectiveOperationException e) { return null; }
  }
}
