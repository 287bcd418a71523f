// Stand-in for Firebase Realtime Database's LogWrapper (plain: logs nothing).
package core

open class LogWrapper {
    fun debug(message: String, throwable: Throwable?) {}
}
