// Stand-in for a WorkManager internal callback (merged by kind).
package work

class WorkCallback(@JvmField val kind: Int, @JvmField val flag: Byte)
