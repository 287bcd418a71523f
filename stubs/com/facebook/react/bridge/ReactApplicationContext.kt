// Stand-in for React Native's ReactApplicationContext: a ReactContext over the application context.
package com.facebook.react.bridge

import android.content.Context

open class ReactApplicationContext(context: Context) : ReactContext(context.applicationContext ?: context)
