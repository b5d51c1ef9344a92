package com.bridatix.jadesophstorage;

import java.lang.reflect.Method;

/** Obtains the storage wrapper via reflection. */
public final class StorageLinesWrapper {
  private StorageLinesWrapper() {}
  /**
   * Null when getStorageWrapper is absent or invoking it fails.
   */
  public static Object get(Object be) {
    try { Method m = be.getClass().getMethod("getStorageWrapper"); return m.invoke(be); }
    catch (ReflectiveOperationException e) { return null; }
  }
}
