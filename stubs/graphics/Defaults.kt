// Stand-in for Glance's GlanceModifier companion as a receiver of modifier factories.
package graphics

class Defaults {
    companion object {
        val instance = Defaults()
    }
}
