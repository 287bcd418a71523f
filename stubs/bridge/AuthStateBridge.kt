// Stand-in for React Native Firebase Auth's state listener: the module and app it reports for.
package bridge

import listeners.AuthListener

class AuthStateBridge(@JvmField val module: Any?, @JvmField val appName: String) : AuthListener
