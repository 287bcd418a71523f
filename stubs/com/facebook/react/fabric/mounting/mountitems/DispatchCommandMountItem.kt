// Stand-in for React Native's view command mount item.
package com.facebook.react.fabric.mounting.mountitems

open class DispatchCommandMountItem
