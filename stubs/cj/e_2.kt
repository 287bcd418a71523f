// An activity-result launcher (obfuscated): the same stand-in as launcher.RequestLauncher, under the name its callers use.
package cj

typealias e_2 = launcher.RequestLauncher
