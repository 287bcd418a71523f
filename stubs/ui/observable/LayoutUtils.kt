// Stand-in for a layout-direction value (renamed into ui.observable): INHERIT takes the parent's direction.
package ui.observable

enum class LayoutUtils { INHERIT, LTR, RTL }
