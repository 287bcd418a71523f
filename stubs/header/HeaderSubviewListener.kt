// Stand-in for react-native-screens' listener of header subview changes.
package header

interface HeaderSubviewListener
