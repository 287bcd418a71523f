// Stand-in for a Compose foundation internal handed to each dispatched element's job (plain).
package A

open class d_2
