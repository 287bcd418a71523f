// Stand-in for react-native-gesture-handler's GestureHandler and its interaction manager: pointers, state and the relations set between handlers.
package gesture

/**
 * Relations are looked up by handler tag in the controller's maps; without a controller, only
 * pointer sharing and self-recognition hold.
 */
open class GestureHandler(@JvmField val tag: Int) {
    @JvmField var state: Int = 0
    @JvmField var isAwaiting: Boolean = false
    @JvmField val trackedPointerIds = HashSet<Int>()
    @JvmField var interactionController: InteractionController? = null

    open fun sharesPointersWith(other: GestureHandler): Boolean = trackedPointerIds.any { it in other.trackedPointerIds }

    open fun recognizesSimultaneouslyWith(other: GestureHandler): Boolean =
        other === this || interactionController?.simultaneousRelations?.get(tag)?.contains(other.tag) == true

    open fun shouldBeCancelledBy(other: GestureHandler): Boolean =
        interactionController?.blockingRelations?.get(other.tag)?.contains(tag) == true

    open fun requiresToWaitForFailure(other: GestureHandler): Boolean =
        interactionController?.waitForRelations?.get(tag)?.contains(other.tag) == true
}

class InteractionController {
    @JvmField val waitForRelations = HashMap<Int, IntArray>()
    @JvmField val simultaneousRelations = HashMap<Int, IntArray>()
    @JvmField val blockingRelations = HashMap<Int, IntArray>()
}
