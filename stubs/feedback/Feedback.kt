// Stand-in for Compose's haptic feedback (plain).
package feedback

class Feedback {
    companion object {
        @JvmStatic
        fun perform(feedback: Feedback?) {}
    }
}
