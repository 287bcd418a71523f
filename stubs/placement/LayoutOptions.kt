// Stand-in for Compose's Box measure policy data: the box's default content alignment.
package placement

class LayoutOptions(val value: Alignment)
