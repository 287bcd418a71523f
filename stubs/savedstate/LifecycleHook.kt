// Stand-in for AndroidX SavedState's lifecycle observer that restores state on create.
package savedstate

class LifecycleHook(val owner: Any?, val kind: Int)
