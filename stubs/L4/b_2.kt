// Stand-in for AndroidX SupportSQLiteOpenHelper.Callback (obfuscated name): the same class as db.OpenHelperCallback.
package L4

typealias b_2 = db.OpenHelperCallback
