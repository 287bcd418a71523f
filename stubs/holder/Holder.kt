// Stand-in for an AbstractFuture-style listener holder (plain).
package holder

open class Holder
