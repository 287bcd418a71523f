// Stand-in for Glance's TranslationContext (obfuscated): a is the context; b gives a child's context, a(...) a copy.
package G2

import android.content.ComponentName
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

data class G0_2(
    @JvmField val a: Context,
    val appWidgetId: Int,
    val isRtl: Boolean,
    val layoutConfiguration: e0_2?,
    val itemPosition: Int,
    val isLazyCollectionDescendant: Boolean,
    val lastViewId: AtomicInteger,
    val parentContext: c0_2,
    val isBackgroundSpecified: AtomicBoolean,
    val layoutSize: Long,
    val layoutCollectionViewId: Int,
    val layoutCollectionItemId: Boolean,
    val actionBroadcastReceiver: ComponentName?,
    val actionTargetActivity: ComponentName?,
) {
    /** forChild: the context of the child at [position] of [parent]. */
    fun b(parent: c0_2, position: Int): G0_2 = copy(parentContext = parent, itemPosition = position)

    /** The next view id for an inserted view. */
    fun nextViewId(): Int = lastViewId.incrementAndGet()

    companion object {
        /** copy with defaults: a bit of [mask] set keeps the source's value for that argument. */
        @JvmStatic
        fun a(
            source: G0_2,
            itemPosition: Int,
            lastViewId: AtomicInteger?,
            parentContext: c0_2?,
            isBackgroundSpecified: AtomicBoolean?,
            layoutSize: Long,
            actionBroadcastReceiver: ComponentName?,
            mask: Int,
        ): G0_2 = source.copy(
            itemPosition = if (mask and 16 == 0) itemPosition else source.itemPosition,
            lastViewId = if (mask and 64 == 0 && lastViewId != null) lastViewId else source.lastViewId,
            parentContext = if (mask and 128 == 0 && parentContext != null) parentContext else source.parentContext,
            isBackgroundSpecified = if (mask and 256 == 0 && isBackgroundSpecified != null) isBackgroundSpecified else source.isBackgroundSpecified,
            layoutSize = if (mask and 512 == 0) layoutSize else source.layoutSize,
            actionBroadcastReceiver = if (mask and 4096 == 0) actionBroadcastReceiver else source.actionBroadcastReceiver,
        )
    }
}
