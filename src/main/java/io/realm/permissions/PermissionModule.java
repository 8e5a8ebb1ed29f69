/*
 * Registers PermissionChange as the only model class of a library Realm module.
 */
package io.realm.permissions;

import io.realm.annotations.RealmModule;

@RealmModule(classes = PermissionChange.class, library = true)
public class PermissionModule {
}
