/*
 * Holds an image's size and file; loadThumbnail passes a resolver-bound action and the size state
 * to CoroutineLauncher.launch.
 */
package media

import app.tasks.ItemState

import concurrency.CoroutineLauncher

import android.content.ContentResolver

import java.io.File

open class ImageSource2(
  val width: Int,
  val height: Int,
  val imageFile: File,
) {
  open fun loadThumbnail(
    resolver: ContentResolver,
    sizeConfig: ItemState,
  ): Any? =
    CoroutineLauncher.launch(ImageSourceAction(resolver, this, 1), sizeConfig)
}
