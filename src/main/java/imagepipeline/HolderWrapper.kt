package imagepipeline

/** Wraps a pipeline holder (LazyInitializer kind 0). */
class HolderWrapper(@JvmField val holder: PipelineHolder)
