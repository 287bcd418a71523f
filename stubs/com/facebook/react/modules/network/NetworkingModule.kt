// Stand-in for React Native's NetworkingModule: only its companion, which callers touch.
package com.facebook.react.modules.network

class NetworkingModule {
    companion object Companion_2
}
