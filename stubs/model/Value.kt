// Stand-in for Firestore's protobuf Value under the name the server-timestamp helpers use: the same class as proto.Value.
package model

typealias Value = proto.Value
