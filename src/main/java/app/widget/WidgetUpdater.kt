/*
 * In c, the stored snapshot is loaded and passed with the value 1 to StreakWidgetContent inside
 * B7.b_2.u; b returns two sizes taken from WidgetComposables.
 */
package app.widget

import G2.A0_2
import G2.C0_2
import G2.K_2
import android.content.Context
import app.utils.AppHelpers

/**
 * Home-screen widget that renders the latest [WidgetSnapshot].
 */
class WidgetUpdater : K_2() {

  val responsiveSizes = A0_2(setOf(WidgetComposables.smallWidgetSize, WidgetComposables.wideWidgetSize))

  override fun b(): C0_2 = responsiveSizes

  override suspend fun c(context: Context) {
    val snapshot = AppHelpers.loadWidgetSnapshot(context)

    B7.b_2.u {
      StreakWidgetContent(snapshot, 1)
    }
  }
}
