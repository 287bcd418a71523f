package app.transition

/** The item a TextScope renders (LabeledTextContent kind 1, which nothing in the app creates). */
class ItemState
