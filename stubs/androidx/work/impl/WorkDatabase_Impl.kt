// Stand-in for WorkManager's generated Room database class (plain).
package androidx.work.impl

class WorkDatabase_Impl : WorkDatabase()
