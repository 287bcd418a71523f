package app.markdown.view

/** The markdown view classes, resolved once. */
object ClassRefs {
    @JvmField
    val primaryClass: Lazy<Class<*>> = lazy { BlockView::class.java }

    @JvmField
    val secondaryClass: Lazy<Class<*>> = lazy { CodeBlockView::class.java }
}
