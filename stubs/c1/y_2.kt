// Stand-in for Compose UI's PointerInputScope (plain).
package c1

interface y_2
