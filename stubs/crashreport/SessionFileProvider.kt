// Stand-in for Crashlytics NDK's NativeSessionFileProvider: the files of one native crash session.
package crashreport

import app.utils.SessionData
import java.io.File

interface SessionFileProvider {
    fun getNdkFile(): File
    fun getLogFile(): File
    fun getRecordFile(): File
    fun getReportDirectory(): SessionData?
    fun getCrashFile(): File
    fun getBinaryImagesFile(): File
    fun getDumpFile(): File
}
