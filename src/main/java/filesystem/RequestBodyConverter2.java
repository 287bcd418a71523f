package filesystem;

import okhttp3.RequestBody;

/** An interface for any transformation applied on the request body of a upload request. */
public interface RequestBodyConverter2 {
    /**
     * An implementation may return the given body itself, as RequestBodyConverter does.
     */
    RequestBody toRequestBody(RequestBody requestBody);
}
