// Stand-in for the Pika introspection runtime's member slot, under a second name.
package app.meta

typealias MetadataSlot = descriptors.MemberInfo
