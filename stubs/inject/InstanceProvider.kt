// Stand-in for javax.inject's Provider under another name.
package inject

interface InstanceProvider {
    fun get(): Any
}
