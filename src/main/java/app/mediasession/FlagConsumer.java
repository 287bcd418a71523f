/*
 * Passes the stored volume value and flag to onVolumeChanged of the ScopeHolder it receives; any
 * other argument type throws ClassCastException.
 */
package app.mediasession;

import common.Consumer;

public final class FlagConsumer implements Consumer {
    public final boolean flag;
    public final int value;

    public FlagConsumer(boolean flag, int v) {
        this.flag = flag;
        this.value = v;
    }

    @Override
    public final void accept(Object target) {
        int v = this.value;
        ((ScopeHolder) target).onVolumeChanged(v, this.flag);
    }
}
