// Stand-in for the Pika introspection runtime's member slot, under a third name.
package state

typealias ItemState = descriptors.MemberInfo
