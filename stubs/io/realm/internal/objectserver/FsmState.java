/*
 * Stand-in for Realm's io.realm.internal.objectserver.FsmState, the base of the first commit's copies
 * of Realm's session states (InitialState, UnboundState, BindingState). Only the members they use;
 * nothing here runs a sync session.
 */
package io.realm.internal.objectserver;

import io.realm.ObjectServerError;
import io.realm.SessionState;

abstract class FsmState implements FsmAction {
    ObjectServerSession session;

    protected abstract void onEnterState();

    protected abstract void onExitState();

    protected void gotoNextState(SessionState state) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onBind() {
    }

    @Override
    public void onUnbind() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onError(ObjectServerError error) {
    }
}
