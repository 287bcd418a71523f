// Stand-in for Compose's TextLinkStyles (plain).
package richtext

class LinkStyles
