// Glance's Emittable under its obfuscated name: the same stand-in as glance.Emittable, under the name its callers use.
package E2

typealias g_2 = glance.Emittable
