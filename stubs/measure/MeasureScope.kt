// Stand-in for Compose's MeasureScope: the layout direction children are placed in.
package measure

import unit.LayoutDirection

open class MeasureScope(val layoutDirection: LayoutDirection)
