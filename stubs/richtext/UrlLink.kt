// Stand-in for Compose's LinkAnnotation.Url.
package richtext

class UrlLink(val url: String, val styles: LinkStyles? = null) : TextAnnotation
