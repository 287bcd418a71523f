package app.text

/** The view that holds a code block. */
typealias CodeBlockHost = app.markdown.view.CodeBlockView
