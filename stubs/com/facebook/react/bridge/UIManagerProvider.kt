// Stand-in for React Native's UIManagerProvider: makes the UIManager of a React context.
package com.facebook.react.bridge

fun interface UIManagerProvider {
    fun createUIManager(context: ReactApplicationContext): UIManager?
}
