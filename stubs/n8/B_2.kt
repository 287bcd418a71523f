// Stand-in for the Expo record "pika" accessor runtime (obfuscated): an extension slot of a record descriptor, the runtime's member slot.
package n8

typealias B_2 = descriptors.MemberInfo
