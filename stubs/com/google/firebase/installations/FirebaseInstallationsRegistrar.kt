// Stand-in for Firebase Installations' registrar: the installations component made from the container (plain).
package com.google.firebase.installations

import components.Container

object FirebaseInstallationsRegistrar {
    class Installations(val container: Container)

    @JvmStatic
    fun a(container: Container): Any = Installations(container)
}
