// Stand-in for react-native-screens' header subview state.
package header

enum class HeaderState { OFF, ON }
