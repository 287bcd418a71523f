// Stand-in for Fresco's producer extra map.
package extras

typealias ExtrasMap = Map<String, String>
