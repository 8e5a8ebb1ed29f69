/*
 * Session state with no server binding. Each entry stops the current native session and then
 * creates a new one, so the session always starts fresh. A bind event moves on to BINDING.
 */
package io.realm.internal.objectserver;

import io.realm.ObjectServerError;
import io.realm.SessionState;

class UnboundState extends FsmState {
    @Override
    public void onEnterState() {
        // Replace the native session with a fresh one.
        session.stopNativeSession();
        session.createNativeSession();
    }

    @Override
    protected void onExitState() {
    }

    @Override
    public void onBind() {
        gotoNextState(SessionState.BINDING);
    }

    @Override
    public void onError(ObjectServerError error) {
    }
}
