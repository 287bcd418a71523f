// Stand-in for React Native's UIManager mode setting (plain).
package ui

object ManagerConfig {
    @JvmField var mode: Int = 0
}
