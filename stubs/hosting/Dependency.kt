// Stand-in for a marker dependency argument (plain).
package hosting

open class Dependency
