// Stand-in for the Expo record "pika" accessor runtime (obfuscated): a property's visibility.
package zj

typealias q_2 = pika.Visibility
