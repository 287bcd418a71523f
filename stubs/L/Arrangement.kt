// Stand-in for Compose foundation's Arrangement values: a name and the spacing between children in dp.
package L

data class Arrangement(val name: String, val spacing: Int = 0) : i_2, k_2
