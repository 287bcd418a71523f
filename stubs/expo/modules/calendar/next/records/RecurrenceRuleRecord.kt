// Stand-in for expo-calendar's RecurrenceRuleRecord, built from an RRULE string.
package expo.modules.calendar.next.records

data class RecurrenceRuleRecord(val rule: String) {
    companion object {
        @JvmStatic
        fun a(rule: String): RecurrenceRuleRecord = RecurrenceRuleRecord(rule)
    }
}
