// Stand-in for AndroidX SupportSQLiteOpenHelper.Configuration (obfuscated): d the database name, e the callback.
package L4

class c_2(@JvmField val d: Any?, @JvmField val e: Any?)
