/*
 * Stand-in for Realm's io.realm.RealmObject (see Realm.java): the base class of the stored model
 * classes; it has no members here.
 */
package io.realm;

public abstract class RealmObject {
}
