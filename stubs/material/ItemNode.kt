// Stand-in for a Compose lazy-layout item node and its key.
package material

class ItemNode(val key: ItemKey?)
