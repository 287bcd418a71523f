// Stand-in for a Compose animation internal (MutableTransitionState) renamed into app.render (plain).
package app.render

class A0_2
