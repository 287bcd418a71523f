// Stand-in for Glance's Dimension: a width or height of an element.
package Q2

abstract class Dimension
