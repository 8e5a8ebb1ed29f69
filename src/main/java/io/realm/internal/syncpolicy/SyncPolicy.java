package io.realm.internal.syncpolicy;

import io.realm.ObjectServerError;
import io.realm.internal.objectserver.ObjectServerSession;

/**
 * Interface describing the methods allowed to control the synchronisation process.
 */
public interface SyncPolicy {
    /**
     * Callback, called when a new concrete `ObjectServerSession` has been created.
     *
     * @param session the session that was created.
     */
    void onSessionCreated(ObjectServerSession session);

    /**
     * Callback, called when a Realm attached to the given session has been opened.
     *
     * @param session the `ObjectServerSession` attached to the given Realm.
     */
    void onRealmOpened(ObjectServerSession session);

    /**
     * Callback, called when the Realms attached to the given session have been closed.
     *
     * @param session the {@code ObjectServerSession} attached to the given Realms.
     */
    void onRealmClosed(ObjectServerSession session);

    /**
     * Invoked when a Object Server Session has stopped.
     *
     * @param session The session that stopped.
     */
    void onSessionStopped(ObjectServerSession session);

    /**
     * Invoked when an error was encountered.
     *
     * @param session the session that failed
     * @param error The error that occurred.
     * @return {@code true} if the error was handled, {@code false} if not.
     */
    boolean onError(ObjectServerSession session, ObjectServerError error);
}
