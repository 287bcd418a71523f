// Stand-in for the Expo "pika" reflection layer's constructor argument slot: the runtime's member slot.
package arguments

typealias ArgumentInfo = descriptors.MemberInfo
