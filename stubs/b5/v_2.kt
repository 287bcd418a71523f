// WorkManager's ListenableWorker.Result (obfuscated): the same stand-in as androidx.work.ListenableWorker.Result, under the name its callers use.
package b5

typealias v_2 = androidx.work.ListenableWorker.Result
