// Stand-in for Fresco's Producer (obfuscated, plain).
package com.facebook.imagepipeline.producers

interface P_2
