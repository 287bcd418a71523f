// Stand-in for expo-updates' SelectionPolicy: picks the update to launch (plain).
package policy

class SelectionPolicy
