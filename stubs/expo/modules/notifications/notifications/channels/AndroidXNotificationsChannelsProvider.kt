// Stand-in for expo-notifications' channel provider factory (plain).
package expo.modules.notifications.notifications.channels

object AndroidXNotificationsChannelsProvider {
    @JvmStatic
    fun a(): Any = Any()
}
