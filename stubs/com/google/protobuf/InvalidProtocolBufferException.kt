// Stand-in for protobuf's InvalidProtocolBufferException.
package com.google.protobuf

class InvalidProtocolBufferException(message: String) : java.io.IOException(message)
