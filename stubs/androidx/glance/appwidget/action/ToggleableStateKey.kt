// Stand-in for Glance's ToggleableStateKey: the checked state of a toggled widget.
package androidx.glance.appwidget.action

import androidx.glance.action.ActionParameters

val ToggleableStateKey = ActionParameters.Key<Boolean>("ActionCallbackBroadcastReceiver:checked")
