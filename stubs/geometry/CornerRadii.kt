// Stand-in for a corner-radii holder: eight values, x then y per corner, clockwise from top-left.
package geometry

class CornerRadii(val radii: FloatArray)
