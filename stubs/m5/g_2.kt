// WorkManager's WorkerWrapper log tag holder: workimpl.WorkRunner's companion, under the name its callers use.
package m5

typealias g_2 = workimpl.WorkRunner
