// Stand-in for kotlinx.serialization's JsonElement (obfuscated; plain).
package am

open class m_2
