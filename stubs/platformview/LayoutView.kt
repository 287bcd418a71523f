// Stand-in for Compose's AndroidComposeView under another name: the same view.
package platformview

typealias LayoutView = layout.LayoutView
