// Stand-in for React Native's EventDispatcher: takes UI events for JS; no JS runs here, so a caller's own dispatcher keeps them.
package com.facebook.react.uimanager.events

interface EventDispatcher {
    fun dispatchEvent(event: Event<*>)

    /** dispatchEvent under its obfuscated name. */
    fun c(event: Event<*>) = dispatchEvent(event)
}
