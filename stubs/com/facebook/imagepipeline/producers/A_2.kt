// Stand-in for Fresco's consumer callback (obfuscated): receives each new image result with its status flags.
package com.facebook.imagepipeline.producers

import encoded.EncodedPicture

interface A_2 {
    fun A(image: EncodedPicture?, status: Int)
}
