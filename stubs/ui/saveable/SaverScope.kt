// Stand-in for Compose's SaveableHolder: the saver and the current value.
package ui.saveable

import saveable.StateSaver

class SaverScope(@JvmField val saver: StateSaver, @JvmField var value: Any?)
