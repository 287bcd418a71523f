// Stand-in for expo-crypto's AES DataFormat: how output bytes are returned to JS.
package expo.modules.crypto.aes.enums

enum class DataFormat { BYTES, BASE64 }
