// Stand-in for Compose's pointer-input scope.
package input

interface PointerInput
