// Stand-in for WorkManager's WorkerWrapper log tag holder.
package m5

object g_2 {
    @JvmField val a: String = "WM-WorkerWrapper"
}
