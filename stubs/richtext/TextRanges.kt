// Compose's TextRange(start, end) packing: richtext.TextRange, under the name its callers use.
package richtext

typealias TextRanges = TextRange
