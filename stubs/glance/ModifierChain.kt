// Stand-in for Glance's CombinedGlanceModifier: several modifier elements in order.
package glance

class ModifierChain(override val elements: List<E2.l_2>) : E2.l_2
