// Stand-in for React Native's ReadableType: the JS type of a map or array entry.
package com.facebook.react.bridge

enum class ReadableType { Null, Boolean, Number, String, Map, Array }
