// Stand-in for React Native's created-instance result: the context and whether it is new.
package react

class InstanceResult(val context: com.facebook.react.bridge.ReactContext, val isNew: Boolean)
