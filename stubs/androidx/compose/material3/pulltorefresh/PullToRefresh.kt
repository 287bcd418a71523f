// Stand-in for Compose Material3's pull-to-refresh box: lays out the indicator over the content (no gestures here).
package androidx.compose.material3.pulltorefresh

class PullToRefreshState

fun rememberPullToRefreshState(): PullToRefreshState = PullToRefreshState()

fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Any?,
    state: PullToRefreshState,
    contentAlignment: Any?,
    indicator: () -> Unit,
    content: () -> Unit,
) {
    content()
    indicator()
}

object PullToRefreshDefaults {
    fun Indicator(state: PullToRefreshState, isRefreshing: Boolean) {}
}
