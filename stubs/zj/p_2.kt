// Stand-in for the Expo record "pika" accessor runtime (obfuscated): a property's type, the runtime's TypeInfo (a and f on its companion).
package zj

typealias p_2 = pika.TypeInfo
