// Stand-in for an obfuscated expo-notifications class: the notification data carried by a Bundle.
package expo.modules.notifications

import android.os.Bundle

class a(@JvmField val bundle: Bundle)
