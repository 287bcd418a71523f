// Stand-in for expo-audio's recorder item reference.
package steps

interface ItemRef
