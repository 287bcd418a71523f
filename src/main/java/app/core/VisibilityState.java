/*
 * Holds the flags and transition slots for a visibility animation and renders them as a
 * restartable composable. render remembers a state holder that starts out null. While visibleFlag
 * or expandedFlag is true, it launches a VisibilityEffect keyed on this object; otherwise it only
 * opens and closes an empty replace group. The effect is rebuilt only when this instance changed,
 * and a RecomposeCallback is registered so the group can rerun. WorkerTask sets expandedFlag
 * whenever a transition entry gets new values.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import state.ExternalLinkParams;
import state.StateFactory;
import state.StateRecordValue;

import vectors.ObjectVector;

public final class VisibilityState {
    /**
     * Starts with size 0 and room for 16 transition entries.
     */
    public final ObjectVector slots = new ObjectVector(0, new TransitionEntry[16]);
    public final StateRecordValue expandedFlag = StateFactory.create(Boolean.FALSE);
    public long lastKey = Long.MIN_VALUE;
    public final StateRecordValue visibleFlag = StateFactory.create(Boolean.TRUE);

    public final void render(r0.n n, int i) {
        r0.J_2 composerImpl = (r0.J_2) n;
        composerImpl.startRestartGroup(-318043801);
        int changed = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == r0.m_2.a) {
                remembered = StateFactory.create((Object) null);
                composerImpl.updateRememberedValue(remembered);
            }
            ExternalLinkParams linkParams = (ExternalLinkParams) remembered;
            if (((Boolean) this.visibleFlag.getValue()).booleanValue() || ((Boolean) this.expandedFlag.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(-144841960);
                boolean h = composerImpl.changed(this);
                Object effect = composerImpl.rememberedValue();
                if (h || effect == r0.m_2.a) {
                    effect = new VisibilityEffect(linkParams, this, null);
                    composerImpl.updateRememberedValue(effect);
                }
                StateFactory.launchEffect(this, (Function2) effect, composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-143455237);
                composerImpl.end(false);
            }
        } else {
            // When the composer allows skipping, the body is not run and the group's previous
            // content is kept.
            composerImpl.skipToGroupEnd();
        }
        r0.u0_2 scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RecomposeCallback(this, i, 0);
        }
    }
}
