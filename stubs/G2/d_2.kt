// Stand-in for Glance's AppWidgetId under an obfuscated name: a is the app widget id.
package G2

data class d_2(@JvmField val a: Int)
