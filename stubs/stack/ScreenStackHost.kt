// Stand-in for react-native-screens' ScreenStack: told when a header subview of one of its screens changes.
package stack

import header.HeaderSubviewListener

open class ScreenStackHost : HeaderSubviewListener {
    val changes = ArrayList<Int>()

    open fun notifyChange(kind: Int) {
        changes.add(kind)
    }
}
