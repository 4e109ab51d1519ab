// Stand-in for the application framework's writer of fixed-position records: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Writes fields in their fixed-position form, in the character encoding given. */
public class StandardFixedPositionByteSchemaWriter {

  private final String charEncoding;

  private final boolean padFields;

  /** {@code padFields}: fields shorter than their width are padded to it. */
  public StandardFixedPositionByteSchemaWriter(String charEncoding, boolean padFields) {
    this.charEncoding = charEncoding;
    this.padFields = padFields;
  }

  public String getCharEncoding() {
    return charEncoding;
  }

  /** A field's value in its bytes: cut to its width, or padded to it with blanks when fields are padded. */
  byte[] field(String value, int width) {
    byte[] bytes = (value == null ? "" : value).getBytes(Charset.forName(charEncoding));
    if (bytes.length > width) {
      return Arrays.copyOf(bytes, width);
    }
    if (!padFields || bytes.length == width) {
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
