// Stand-in for the Pika introspection runtime's member slot of a class descriptor (also named MetadataSlot); plain.
package descriptors

class MemberInfo
