// WorkManager's Data.fromByteArray: work.Data's companion, under the name its callers use.
package expression

typealias Expression = work.Data
