// Stand-in for Fresco's ResizeAndRotateProducer (obfuscated): its executors, input, flag and transcoder factory.
package com.facebook.imagepipeline.producers

import java.util.concurrent.ExecutorService
import transcoding.TranscoderFactory
import workers.WorkExecutor

class U_2(
    @JvmField val executor: ExecutorService,
    @JvmField val workExecutor: WorkExecutor,
    @JvmField val inputProducer: P_2,
    @JvmField val enabled: Boolean,
    @JvmField val transcoderFactory: TranscoderFactory,
) : P_2
