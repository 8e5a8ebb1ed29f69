/*
 * Lists the lifecycle and error events that each session state can receive and react to.
 */
package io.realm.internal.objectserver;

import io.realm.ObjectServerError;

/**
 * Interface describing what actions are allowed on a Session.
 */
interface FsmAction {
    void onStart();
    void onBind();
    void onUnbind();
    void onStop();
    void onError(ObjectServerError error);
}
