// Stand-in for Compose foundation's ScrollScope.
package app.scroll

interface ScrollingScope
