package app.widget

/**
 * Only streakDays and updatedAtIso are required; every other field may be null.
 */
data class WidgetSnapshot(
  val streakDays: Int,
  val missionsDone: Int?,
  val missionsTotal: Int?,
  val examDateIso: String?,
  val targetScore: Double?,
  val displayName: String?,
  val updatedAtIso: String
)
