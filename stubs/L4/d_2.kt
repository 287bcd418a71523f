// Stand-in for AndroidX SupportSQLiteOpenHelper.Factory (obfuscated): b creates a helper for a configuration.
package L4

interface d_2 {
    fun b(configuration: c_2): e_2
}
