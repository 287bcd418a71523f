// Stand-in for DataStore's migration clean-up lambda (plain): a is the migration it cleans up.
package Bf

class f_2(@JvmField val a: Any?, @JvmField val completion: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Int)
