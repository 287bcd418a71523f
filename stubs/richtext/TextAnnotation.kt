// Stand-in for Compose's AnnotatedString annotation.
package richtext

interface TextAnnotation
