// The Compose runtime's Composer.Empty under a readable name: the same stand-in as r0.m_2.
package runtime

typealias EmptyMarker = r0.m_2
