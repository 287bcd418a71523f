// Stand-in for the Expo record "pika" accessor runtime (obfuscated): a record class's descriptor, the runtime's ClassInfo.
package zj

typealias f_2 = pika.ClassInfo
