// Stand-in for WorkManager's Logger under its obfuscated name: the same class as work.WorkLogger.
package b5

typealias x_2 = work.WorkLogger
