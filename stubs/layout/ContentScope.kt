// Stand-in for expo-ui's layout scope passed to a view's content.
package layout

class ContentScope(val first: Any?, val second: Any?, val third: Any?, val defaults: Int)
