// Stand-in for Glide's entry point: with(context) gives a request manager.
package com.bumptech.glide

import android.content.Context

class Glide {
    companion object {
        @JvmStatic
        fun with(context: Context): RequestManager = RequestManager(context)
    }
}
