// Stand-in for WorkManager's Room database (plain).
package androidx.work.impl

open class WorkDatabase
