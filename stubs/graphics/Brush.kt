// Stand-in for Compose's Brush: what a shape is painted with.
package graphics

abstract class Brush
