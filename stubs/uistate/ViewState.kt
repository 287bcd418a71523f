// Stand-in for Compose's border node state (renamed): the state holding the border's stroke width.
package uistate

class ViewState(@JvmField val radius: Any)
