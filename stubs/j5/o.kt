// WorkManager's WorkSpec (obfuscated): the same stand-in as workmodel.WorkSpecEntry, under the name its callers use.
package j5

typealias o = workmodel.WorkSpecEntry
