// Stand-in for AndroidX Activity's ComponentActivity, as a type the result contract is given.
package appwindow

open class HostActivity : android.app.Activity()
