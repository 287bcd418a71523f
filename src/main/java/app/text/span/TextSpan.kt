package app.text.span

/** A span the markdown renderer sets once the text is built. */
interface TextSpan
