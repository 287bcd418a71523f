/*
 * Supplies the Kotlin Int class object through one shared Producer instance.
 */
package bridge

import functions.Producer

class IntTypeProvider : Producer {
  override fun invoke(): Any = Int::class

  companion object {
    val instance = IntTypeProvider()
  }
}
