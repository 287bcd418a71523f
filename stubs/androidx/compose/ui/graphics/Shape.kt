// Stand-in for Compose's Shape (plain: no outline is built here).
package androidx.compose.ui.graphics

interface Shape
