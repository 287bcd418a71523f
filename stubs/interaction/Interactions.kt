// Stand-in for Compose foundation's interactions (press, release, cancel) and their source.
package interaction

interface Interaction

interface InteractionSource

class Press(val position: Long) : Interaction

class Release(val press: Press) : Interaction

class Cancel(val press: Press) : Interaction
