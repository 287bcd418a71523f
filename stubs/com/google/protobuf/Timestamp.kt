// Stand-in for protobuf's Timestamp under its own name: the same class as the obfuscated D0_2 (seconds and nanos).
package com.google.protobuf

typealias Timestamp = D0_2
