package app.functions

/** Shared results of the pipeline functions. */
object EvalConstants {
    @JvmField
    val ERROR: EvalResult = ErrorResult.DEFAULT
}
