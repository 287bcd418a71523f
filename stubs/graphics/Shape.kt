// Stand-in for Compose's Shape: the outline a drawing is clipped to.
package graphics

interface Shape
