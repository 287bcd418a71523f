// Stand-in for CanHub activity holder (obfuscated): b the activity.
package A

class S0_2(@JvmField val b: Any?)
