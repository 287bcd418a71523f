// Stand-in for expo-notifications' FirebaseMessagingService: c gives its notification delegate (plain).
package expo.modules.notifications.service

open class ExpoFirebaseMessagingService {
    companion object {
        @JvmStatic
        fun c(service: ExpoFirebaseMessagingService): Any? = service
    }
}
