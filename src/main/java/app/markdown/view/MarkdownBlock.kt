package app.markdown.view

/** A view that shows one markdown block. */
interface MarkdownBlock
