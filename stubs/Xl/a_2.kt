// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder (obfuscated): the same class as descriptors.DescriptorBuilder (b is its annotations).
package Xl

typealias a_2 = descriptors.DescriptorBuilder
