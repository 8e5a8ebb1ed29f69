/*
 * Stand-in for Realm's io.realm.ObjectServerError, a type the first commit's copies of Realm's sync
 * classes (io/realm/internal/...) name. Nothing here syncs with an object server.
 */
package io.realm;

public class ObjectServerError extends RuntimeException {
}
