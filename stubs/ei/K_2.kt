// Stand-in for Expo's record marker annotation (obfuscated ei.K_2).
package ei

@Target(AnnotationTarget.CLASS)
annotation class K_2
