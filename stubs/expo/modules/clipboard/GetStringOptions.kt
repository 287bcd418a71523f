// Stand-in for expo-clipboard's getStringAsync options record.
package expo.modules.clipboard

class GetStringOptions(val preferredFormat: StringFormat = StringFormat.PLAIN)
