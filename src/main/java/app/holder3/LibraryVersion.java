/*
 * Immutable value that pairs a library name with a required version string. Equality, hash code
 * and text form are all derived from both fields.
 */
package app.holder3;

import text.StringBuilderAppender;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only the version is null-checked, so a null version is rejected at construction; the
        // name is stored as given.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash, XOR-ed with a fixed constant and scaled by 1000003, with the
        // version hash, so pairs that are equal under equals hash alike.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the prefix and name here, then hands the builder, the version and the closing
        // brace to the appender helper.
        return StringBuilderAppender.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
