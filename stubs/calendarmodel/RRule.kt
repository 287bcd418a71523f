// Stand-in for expo-calendar's recurrence rule: printed as an RRULE string.
package calendarmodel

class RRule(private val rule: String) {
    fun toRuleString(): String = rule
}
