package filesystem;

import okhttp3.RequestBody;

/** Dummy implementation of {@link RequestBodyConverter2} that forwards the request body as is. */
public final class RequestBodyConverter implements RequestBodyConverter2 {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final RequestBodyConverter INSTANCE =
      new RequestBodyConverter();

  @Override
  public final RequestBody toRequestBody(RequestBody requestBody) {
    return requestBody;
  }
}
