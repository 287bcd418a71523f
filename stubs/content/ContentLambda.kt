// Stand-in for Compose's composable lambda: content(composer, changed flags).
package content

typealias ContentLambda = (Any?, Any?) -> Any?
