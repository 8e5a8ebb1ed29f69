/*
 * Starting state of a session. Entering and leaving it do nothing and errors are ignored. A start
 * event moves the session directly to UNBOUND.
 */
package io.realm.internal.objectserver;

import io.realm.ObjectServerError;
import io.realm.SessionState;

class InitialState extends FsmState {
    @Override
    public void onEnterState() {
    }

    @Override
    protected void onExitState() {
    }

    @Override
    public void onStart() {
        // Starting moves the session directly to unbound.
        gotoNextState(SessionState.UNBOUND);
    }

    @Override
    public void onError(ObjectServerError error) {
        // NOP
    }
}
