/*
 * Session state entered when binding starts. On entry, if the session is already authenticated for
 * its configuration, it binds with the stored tokens and moves straight to BOUND; otherwise it
 * hands over to AUTHENTICATING. A further bind request re-enters BINDING, and unbind drops back to
 * UNBOUND.
 */
package io.realm.internal.objectserver;

import io.realm.ObjectServerError;
import io.realm.SessionState;

class BindingState extends FsmState {
    @Override
    public void onEnterState() {
        // Bind right away if already authenticated, otherwise authenticate first
        if (session.isAuthenticated(session.configuration)) {
            session.bindWithTokens();
            gotoNextState(SessionState.BOUND);
        } else {
            gotoNextState(SessionState.AUTHENTICATING);
        }
    }

    @Override
    public void onExitState() {
        // NOP
    }

    @Override
    public void onBind() {
        gotoNextState(SessionState.BINDING);
    }

    @Override
    public void onUnbind() {
        gotoNextState(SessionState.UNBOUND);
    }

    @Override
    public void onError(ObjectServerError error) {
    }
}
