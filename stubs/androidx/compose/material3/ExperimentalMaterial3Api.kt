// Stand-in for Compose Material3's opt-in marker for experimental API.
package androidx.compose.material3

@RequiresOptIn
annotation class ExperimentalMaterial3Api
