// Stand-in for Fresco's image-pipeline experiment mode.
package imagepipeline

enum class PipelineMode {
    AUTO,
}
