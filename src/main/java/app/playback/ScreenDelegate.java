/*
 * Combines several roles in one class: it creates DefaultSession instances, reports wall-clock
 * time, and parses a response body's first line as an xs:dateTime value. It also names the event
 * "topWillDisappear" and its handler. Two static helpers turn an ARGB int into a CSS color string
 * and a numeric spacing code into a BorderSide.
 */
package app.playback;

import core.Session;

import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import common.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import text.StringBuilderAppender;

import loader.DefaultSession;
import loader.Environment;
import loader.ResponseParser;
import loader.SessionConfig;

import layout.BorderSide;

public final class ScreenDelegate implements Session, app.events.NamedEvent, ResponseParser, callbacks.Listener {

  @Override
  public Session createSession(Environment env, SessionConfig config) {
    return new DefaultSession(env, config);
  }

  @Override
  public long currentTime() {
    // Wall-clock milliseconds, which can jump when the system clock is changed.
    return System.currentTimeMillis();
  }

  @Override
  public Object parseResponse(Uri responseUri, data.DataStream responseBody) throws IOException {
    // Only the first line is read and the rest of the body is ignored; readLine gives null for an
    // empty body.
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseBody));
    String dateTimeString = bufferedReader.readLine();
    return Util.parseXsDateTime(dateTimeString);
  }

  @Override
  public String getEventName() {
    return "topWillDisappear";
  }

  @Override
  public String getHandlerName() {
    return "onWillDisappear";
  }

  @Override
  public Session createDefaultSession() {
    // Uses the default environment with no session config.
    return new DefaultSession(Environment.DEFAULT, /* config= */ null);
  }
  public static ScreenDelegate instance;

  /** Formats an ARGB color as a CSS color string. */
  public static final String colorToString(@ColorInt int color) {
    // Only the exact value 0 maps to inherit; other fully transparent colors such as 0x00FF0000
    // reach the rgba branch with alpha 0.
    if (color == Color.TRANSPARENT) {
      return "inherit";
    }
    // ARGB layout: alpha in bits 24-31, red in 16-23, green in 8-15, blue in 0-7.
    int r = (color >> 16) & 0xFF;
    int g = (color >> 8) & 0xFF;
    int b = color & 0xFF;
    int a = (color >> 24) & 0xFF;
    // Translucent colors use rgba, with alpha scaled to the 0-1 range, e.g. 128 gives about 0.502.
    if (a < 255) {
      return StringBuilderAppender.builderOf(r, "rgba(", g, ", ", ", ")
          .append(b)
          .append(", ")
          .append(a / 255f)
          .append(")")
          .toString();
    }
    // Opaque colors become uppercase hex, e.g. 0xFF336699 gives #336699.
    return String.format("#%02X%02X%02X", r, g, b);
  }

  @NonNull
  public static BorderSide getSpacingType(int spacingType) {
    // Codes 0 through 11 map to sides in this fixed order; any other value throws
    // IllegalArgumentException with the code in its message.
    switch (spacingType) {
      case 0:
        return BorderSide.LEFT;
      case 1:
        return BorderSide.TOP;
      case 2:
        return BorderSide.RIGHT;
      case 3:
        return BorderSide.BOTTOM;
      case 4:
        return BorderSide.START;
      case 5:
        return BorderSide.END;
      case 6:
        return BorderSide.HORIZONTAL;
      case 7:
        return BorderSide.VERTICAL;
      case 8:
        return BorderSide.ALL;
      case 9:
        return BorderSide.BLOCK;
      case 10:
        return BorderSide.BLOCK_END;
      case 11:
        return BorderSide.BLOCK_START;
    }
    throw new IllegalArgumentException(StringBuilderAppender.concat(spacingType, "Unknown spacing type: "));
  }
}
