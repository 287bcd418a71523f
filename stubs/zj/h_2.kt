// Stand-in for the Expo record "pika" accessor runtime (obfuscated): one property of a record, the runtime's PropertyInfo.
package zj

typealias h_2 = pika.PropertyInfo
