// Stand-in for React Native's UIManager (plain).
package com.facebook.react.bridge

interface UIManager
