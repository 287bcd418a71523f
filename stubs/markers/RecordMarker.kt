// Stand-in for Expo's Record marker annotation as the Pika descriptors name it.
package markers

annotation class RecordMarker
