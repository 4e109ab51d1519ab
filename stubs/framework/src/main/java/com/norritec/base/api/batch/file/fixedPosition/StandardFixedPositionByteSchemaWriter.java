// Stand-in for the application framework's writer of fixed-position records: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

/** Writes fields in their fixed-position form, in the character encoding given. */
public class StandardFixedPositionByteSchemaWriter {

  private final String charEncoding;

  /** {@code padFields}: fields shorter than their width are padded to it. */
  public StandardFixedPositionByteSchemaWriter(String charEncoding, boolean padFields) {
    this.charEncoding = charEncoding;
  }

  public String getCharEncoding() {
    return charEncoding;
  }
}
