// Stand-in for expo-video's player event (plain).
package events

open class PlayerEvent
