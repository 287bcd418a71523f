// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (obfuscated): b is its annotations.
package Xl

class a_2 {
    @JvmField var b: Any? = null
}
