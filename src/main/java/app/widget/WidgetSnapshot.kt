/*
 * Holds the values a widget shows; mission counts, exam date, score and name may be null.
 */
package app.widget

data class WidgetSnapshot(
  val streakDays: Int,
  @JvmField val missionsDone: Int?,
  @JvmField val missionsTotal: Int?,
  val examDateIso: String?,
  val targetScore: Double?,
  val displayName: String?,
  @JvmField val updatedAtIso: String
)
