// Stand-in for a predicate over a feature-flag map (Firebase/Guava Predicate shape).
package text.linkify

interface MapCondition {
    fun matches(p1: Any?): Boolean
}
