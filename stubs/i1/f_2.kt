// Stand-in for Compose UI's node constructor (ComposeUiNode.Constructor): makes a plain layout node.
package i1

class f_2 : Function0<Any> {
    override fun invoke(): Any = Any()
}
