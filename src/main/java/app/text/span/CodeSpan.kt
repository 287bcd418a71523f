package app.text.span

/** Marks the text of a code block with its code and language. */
class CodeSpan(val code: String, val language: String?)
