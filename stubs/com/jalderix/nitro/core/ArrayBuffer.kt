// Stand-in for Nitro Modules' ArrayBuffer: a byte buffer shared with C++.
package com.jalderix.nitro.core

import java.nio.ByteBuffer

class ArrayBuffer(val buffer: ByteBuffer)
