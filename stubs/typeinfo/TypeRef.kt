// Stand-in for the Expo "pika" reflection layer's type reference: a class and its optionality.
package typeinfo

import common.Optionality

class TypeRef(@JvmField val type: Class<*>, @JvmField val optionality: Optionality)
