// Stand-in for an activity-result launcher (obfuscated; plain).
package cj

open class e_2
