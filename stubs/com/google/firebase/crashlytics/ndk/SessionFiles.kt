// Stand-in for Crashlytics NDK's native-core files of a session: the exit record and the binary-images file.
package com.google.firebase.crashlytics.ndk

class SessionFiles(@JvmField val sessionData: Any?, @JvmField val imagesFile: Any?)
