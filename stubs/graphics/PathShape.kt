// Stand-in for Compose's Outline.Generic: a shape given by its path.
package graphics

class PathShape(val outline: PathBuilder)
