// Stand-in for the annotation that marks an Expo record type in its Pika descriptor (plain).
package model

annotation class BaseType
