// Stand-in for DataStore's Preferences.Key: a key by name.
package s2

data class d_2(val name: String)
