// Stand-in for the application framework's writer of fixed-position records: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Writes fields in their fixed-position form, in the character encoding given. */
public class StandardFixedPositionByteSchemaWriter {

  private final String charEncoding;

  /**
   * The flag's meaning is not evident from the callers: each writes its records at fixed positions (their comments
   * say so) whichever flag it gives.
   */
  public StandardFixedPositionByteSchemaWriter(String charEncoding, boolean flag) {
    this.charEncoding = charEncoding;
  }

  public String getCharEncoding() {
    return charEncoding;
  }

  /** A field's value in its bytes: cut to its width, or padded to it with blanks. */
  byte[] field(String value, int width) {
    byte[] bytes = (value == null ? "" : value).getBytes(Charset.forName(charEncoding));
    if (bytes.length > width) {
      return Arrays.copyOf(bytes, width);
    }
    if (bytes.length == width) {
      return bytes;
    }
    byte[] blank = " ".getBytes(Charset.forName(charEncoding));
    byte[] field = Arrays.copyOf(bytes, bytes.length + (width - bytes.length) * blank.length);
    for (int i = bytes.length; i < field.length; i += blank.length) {
      System.arraycopy(blank, 0, field, i, blank.length);
    }
    return field;
  }
}
