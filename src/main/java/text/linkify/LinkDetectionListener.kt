package text.linkify

import scopes.Scope

/** Something handlers register with inside a scope. */
interface LinkDetectionListener<H, P> {
    fun register(scope: Scope, handler: H, unused: P): Any?
}
