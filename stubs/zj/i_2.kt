// Stand-in for the Expo record "pika" accessor runtime (obfuscated): the generated accessor, the runtime's Accessor.
package zj

typealias i_2 = pika.Accessor<Any?>
