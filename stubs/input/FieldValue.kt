// Compose's TextFieldValue: the same stand-in as text.TextValue, under the name its callers use.
package input

typealias FieldValue = text.TextValue
