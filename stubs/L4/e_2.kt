// Stand-in for AndroidX SupportSQLiteOpenHelper (obfuscated name): the same interface as db.SqliteOpenHelper.
package L4

typealias e_2 = db.SqliteOpenHelper
