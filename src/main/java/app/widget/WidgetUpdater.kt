package app.widget

import G2.A0_2
import G2.C0_2
import G2.K_2
import android.content.Context
import widgetdata.WidgetSnapshotReader

/**
 * Home-screen widget that renders the latest [WidgetSnapshot].
 */
class WidgetUpdater : K_2() {

  /**
   * Only these two sizes are offered; b() returns this same set.
   */
  val responsiveSizes = A0_2(setOf(WidgetSizes.SMALL, WidgetSizes.LARGE))

  override fun b(): C0_2 = responsiveSizes

  override suspend fun c(context: Context) {
    // The snapshot is read once per c() call, before content is built.
    val snapshot = WidgetSnapshotReader.read(context)

    B7.b_2.u {
      WidgetContent(snapshot)
    }
  }
}
