// Glance's GlanceModifier companion as a receiver of modifier factories: the same stand-in as E2.j_2, under the name its callers use.
package graphics

typealias Defaults = E2.j_2
