// Stand-in for React Native's Fabric ComponentFactory: the registry of native components.
package com.facebook.react.fabric

class ComponentFactory {
    val registered = ArrayList<String>()
}
