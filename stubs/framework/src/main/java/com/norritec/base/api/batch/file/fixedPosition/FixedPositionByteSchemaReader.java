// Stand-in for the application framework's reader of fixed-position records: only what this project calls.
package com.norritec.base.api.batch.file.fixedPosition;

/** Reads the fields of fixed-position records. */
public class FixedPositionByteSchemaReader {

  /** One field read: its value, the bytes it took and whether it was blank. */
  public static class ReadResult {

    private final String value;

    private final boolean blank;

    public ReadResult(String value, int bytesRead, boolean blank) {
      this.value = value;
      this.blank = blank;
    }

    /** The field's value as it goes into the XML. */
    public String getXmlString() {
      return value;
    }

    public boolean isBlank() {
      return blank;
    }
  }
}
