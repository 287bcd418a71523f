// AndroidX's WindowInsetsControllerCompat impl: the same stand-in as androidx.core.view.A_2, under the name its callers use.
package insets

typealias InsetsControllerImpl = androidx.core.view.A_2
