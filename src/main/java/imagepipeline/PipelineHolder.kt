package imagepipeline

/** The pipeline's lazy holder: a provider and the two arguments LazyInitializer hands it. */
class PipelineHolder(@JvmField val provider: Provider, @JvmField val firstArgument: Any?, @JvmField val secondArgument: Any?) {
    fun interface Provider {
        fun provide(argument: Any?): Any?
    }
}
