package app.text.span

/** A spoiler: hidden until revealed; revealing while its reveal animation runs. */
class SpanTarget {
    var revealed = false
    var revealing = false
}
