// Stand-in for a Compose condition value (plain).
package ui

open class Condition2
