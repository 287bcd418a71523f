// Stand-in for react-native-enriched-markdown's render context handed to its node renderers (plain).
package markdown

open class RenderContext
