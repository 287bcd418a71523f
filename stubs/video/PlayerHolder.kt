// Stand-in for expo-video's player holder (plain).
package video

class PlayerHolder
