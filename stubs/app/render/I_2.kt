// Stand-in for a Compose modifier node renamed into app.render (obfuscated) that holds a text style U (plain).
package app.render

class I_2 : H0.r_2() {
    @JvmField var U: l0.t8_2? = null
}
