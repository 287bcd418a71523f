// Stand-in for React Native's ViewManagerWithGeneratedInterface: marker of a view manager with codegen setters.
package com.facebook.react.uimanager

interface ViewManagerWithGeneratedInterface
