/*
 * Fills an int table indexed by upload type ordinal: BINARY_CONTENT maps to 1, MULTIPART to 2, and
 * any other constant stays 0.
 */
package filesystem;

import expo.modules.filesystem.legacy.FileSystemUploadType;

/** Upload type map */
public abstract class FileSystemUploadTypeMap {
    public static final int[] $SwitchMap$expo$modules$filesystem$legacy$FileSystemUploadType;

    static {
        int[] is = new int[FileSystemUploadType.values().length];
        // Catching NoSuchFieldError lets class setup finish even when one of the named constants
        // is absent at run time.
        try {
            is[FileSystemUploadType.BINARY_CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FileSystemUploadType.MULTIPART.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$expo$modules$filesystem$legacy$FileSystemUploadType = is;
    }
}
