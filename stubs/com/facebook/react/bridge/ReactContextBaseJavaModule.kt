// Stand-in for React Native's ReactContextBaseJavaModule: a native module bound to the React context.
package com.facebook.react.bridge

abstract class ReactContextBaseJavaModule(@JvmField val reactApplicationContext: ReactApplicationContext?) : NativeModule
