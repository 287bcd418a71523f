/*
 * Immutable value wrapping a single boolean flag. Equality, the hash and the string form all
 * depend only on that flag.
 */
package updates;

public final class OnUpdateResponseLoadedResult {
    public final boolean shouldDownloadManifestIfPresentInResponse;

    public OnUpdateResponseLoadedResult(boolean shouldDownloadManifestIfPresentInResponse) {
        this.shouldDownloadManifestIfPresentInResponse = shouldDownloadManifestIfPresentInResponse;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(o instanceof OnUpdateResponseLoadedResult)) {
            return false;
        }
        OnUpdateResponseLoadedResult other = (OnUpdateResponseLoadedResult) o;
        return shouldDownloadManifestIfPresentInResponse == other.shouldDownloadManifestIfPresentInResponse;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal instances always hash
        // alike.
        return Boolean.hashCode(shouldDownloadManifestIfPresentInResponse);
    }

    @Override
    public final String toString() {
        return "OnUpdateResponseLoadedResult(shouldDownloadManifestIfPresentInResponse="
                + shouldDownloadManifestIfPresentInResponse + ")";
    }
}
