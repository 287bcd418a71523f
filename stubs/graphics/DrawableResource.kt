// Stand-in for Glance's ImageProvider(resId) under the name the bridge uses: the same class as E2.a_2.
package graphics

typealias DrawableResource = E2.a_2
