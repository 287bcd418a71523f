// Compose's SnapLayoutInfoProvider: the same stand-in as snap.OffsetResolver, under the name its callers use.
package scrolling

typealias SnapBehavior = snap.OffsetResolver
