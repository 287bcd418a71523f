// Stand-in for Glance's mutableActionParametersOf(): an empty parameter set.
package androidx.glance.action

fun mutableActionParametersOf(): MutableActionParameters = MutableActionParameters()
