// Stand-in for Firebase's dependency component.
package dependencies

open class Component
