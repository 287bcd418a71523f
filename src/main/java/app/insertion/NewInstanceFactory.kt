/*
 * Builds a new ItemState on every call, for use as a no-argument factory.
 */
package app.insertion

class NewInstanceFactory : () -> ItemState {
    override fun invoke(): ItemState = ItemState()
}
