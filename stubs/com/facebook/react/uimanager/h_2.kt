// Stand-in for React Native's ViewGroupManager (obfuscated): a view manager whose views hold children.
package com.facebook.react.uimanager

open class h_2 : BaseViewManager()
