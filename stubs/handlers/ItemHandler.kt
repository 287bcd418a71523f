// Stand-in for expo-audio's recorder event sink.
package handlers

interface ItemHandler
