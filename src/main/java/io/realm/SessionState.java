package io.realm;

/**
 * The different states a sync session can be in.
 */
public enum SessionState {

    // The initial state before the Session is activated.
    INITIAL,

    // The Realm is unbound from the server.
    UNBOUND,

    // Waiting for the server to confirm that it is bound.
    BINDING,

    // Session is authenticating the binding.
    AUTHENTICATING,

    // The Session is bound to a given Realm.
    BOUND,

    // The session is stopped.
    STOPPED

}
