/*
 * Mod entry class, holding the id that namespaces the config keys and the tooltip UID.
 */
package com.bridatix.jadesophstorage;

import net.neoforged.fml.common.Mod;

@Mod(JadeSophStorage.MOD_ID)
public final class JadeSophStorage { public static final String MOD_ID = "jade_sophisticated_storage"; }
