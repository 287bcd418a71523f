// Stand-in for WorkManager's WorkConstraintsTracker: a(spec) gives the stop reason of an unmet constraint, or null while all are met.
package P5

open class b_2(@JvmField var unmetReason: Int? = null) {
    open fun a(spec: j5.o): Int? = unmetReason
}
