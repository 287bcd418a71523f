// Stand-in for React Native's DebuggingOverlayManager view manager (plain).
package com.facebook.react.views.debuggingoverlay

class DebuggingOverlayManager
