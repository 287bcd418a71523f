// Stand-in for Compose's LinkAnnotation.Clickable.
package richtext

class ClickableLink(val tag: String, val styles: LinkStyles? = null) : TextAnnotation
