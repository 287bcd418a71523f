// Stand-in for Firebase Messaging's byte-limited input stream (obfuscated): reads through to the stream it wraps.
package com.google.firebase.messaging

import java.io.FilterInputStream
import java.io.InputStream

open class d_2(source: InputStream) : FilterInputStream(source)
