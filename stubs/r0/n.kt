// Stand-in for the Compose runtime's Composer (obfuscated r0.n; also runtime.Composer, composition.Composer, ui.runtime.Composer).
package r0

/** The composer a composable is handed; the one implementation is [J_2]. */
interface n
