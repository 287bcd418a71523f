// Stand-in for a Compose animation entry holding its state (plain).
package core

class AnimationEntry(val state: r0.c0_2)
