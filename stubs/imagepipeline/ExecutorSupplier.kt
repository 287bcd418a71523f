// Stand-in for Fresco's ExecutorSupplier.
package imagepipeline

interface ExecutorSupplier
