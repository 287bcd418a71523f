// Stand-in for React Native's ReactMarkerConstants.
package com.facebook.react.bridge

enum class ReactMarkerConstants {
    REACT_BRIDGELESS_LOADING_END,
}
