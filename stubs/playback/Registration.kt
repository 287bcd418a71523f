// Stand-in for a library's listener registration: the listener it calls.
package playback

class Registration(@JvmField val listener: () -> Unit)
