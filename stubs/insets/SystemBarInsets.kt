// Stand-in for the top and bottom system bar insets a view reports to JS.
package insets

data class SystemBarInsets(val top: Int, val bottom: Int)
