// Stand-in for Compose UI's Modifier (plain).
package H0

interface s_2
