// Stand-in for expo-print's printing: the module's context, the PDF printer and the callback that resumes the waiting call (plain: no print service here, the file is left empty and the call resumes with it).
package app.printing

import android.content.Context
import android.os.ParcelFileDescriptor
import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.print.PrintOptions
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PrintingModule(val context: Context)

class PrintResultCallback(val options: PrintOptions, private val continuation: Continuation<Any?>) {
    fun onFinished(file: File) = continuation.resume(file)
}

class PdfPrinter(val context: ReactApplicationContext, val options: PrintOptions) {
    fun print(file: File, descriptor: ParcelFileDescriptor, callback: PrintResultCallback) = callback.onFinished(file)
}
