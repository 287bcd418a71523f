/*
 * Runs one database call in a coroutine: b_2.I receives the session DAO's database, false, true
 * and a ConnectionQuery holding the stored name, with code 9 for kind 0 or 11 for any other kind.
 */
package app.metrics.bridge

import android.support.v4.media.session.b_2
import app.core2.ConnectionQuery
import kotlinx.coroutines.CoroutineScope

class PendingTaskWaiter(
  private val module: MetricsModule,
  private val name: String,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val repository = module.repository()
    when (kind) {
      0 -> b_2.I(repository.database.sessionDao().db, false, true, ConnectionQuery(name, 9))
      else -> b_2.I(repository.database.sessionDao().db, false, true, ConnectionQuery(name, 11))
    }
  }
}
