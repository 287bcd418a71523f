// Stand-in for Kotlin's platform random kind (plain).
package random

open class RandomKind
