// Stand-in for WorkManager's WorkSpec (plain; a is the id).
package j5

open class o(@JvmField val a: String = "")
