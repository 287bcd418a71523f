// Stand-in for React Native's MountItemDispatcher: d dispatches a view command mount item.
package com.facebook.react.fabric.mounting

import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem

open class MountItemDispatcher {
    val dispatched = ArrayList<DispatchCommandMountItem>()

    companion object {
        @JvmStatic
        fun d(dispatcher: MountItemDispatcher, item: DispatchCommandMountItem): Any? {
            dispatcher.dispatched.add(item)
            return Unit
        }
    }
}
