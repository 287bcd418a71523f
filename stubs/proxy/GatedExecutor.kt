// Stand-in for an executor gate: tasks run only while it is active.
package proxy

class GatedExecutor(@JvmField var active: Boolean)
