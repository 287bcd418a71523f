// Stand-in for Compose's Box child data: the child's own alignment, if it has one.
package measure

import placement.Alignment

class PlaceInfo(val alignment: Alignment?)
