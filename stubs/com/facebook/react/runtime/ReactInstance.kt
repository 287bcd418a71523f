// Stand-in for React Native's ReactInstance: the running JS instance of a host (plain: no JS engine here).
package com.facebook.react.runtime

class ReactInstance
