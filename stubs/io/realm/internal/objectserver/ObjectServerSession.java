/*
 * Stand-in for Realm's io.realm.internal.objectserver.ObjectServerSession, named by the first commit's
 * copies of Realm's sync classes. Only the members they call; there is no object server here, so
 * each call that would reach one throws.
 */
package io.realm.internal.objectserver;

public class ObjectServerSession {
    Object configuration;

    boolean isAuthenticated(Object configuration) {
        return false;
    }

    void bindWithTokens() {
        throw new UnsupportedOperationException("no Realm Object Server here");
    }

    void stopNativeSession() {
        throw new UnsupportedOperationException("no Realm Object Server here");
    }

    void createNativeSession() {
        throw new UnsupportedOperationException("no Realm Object Server here");
    }
}
