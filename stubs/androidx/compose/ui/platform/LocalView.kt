// Stand-in for Compose UI's LocalView: the composition local of the host view.
package androidx.compose.ui.platform

object LocalView
