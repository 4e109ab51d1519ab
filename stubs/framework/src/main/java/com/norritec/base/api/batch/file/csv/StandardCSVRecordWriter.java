// Stand-in for the application framework's writer of comma-separated records: only what this project calls.
package com.norritec.base.api.batch.file.csv;

/**
 * Writes a record as one line: the values joined by the delimiter; a value holding the delimiter,
 * a quote or a line break is quoted, its quotes doubled.
 */
public class StandardCSVRecordWriter {

  private final String delimiter;

  public StandardCSVRecordWriter(String delimiter) {
    this.delimiter = delimiter;
  }

  public String getString(CSVRecord record) {
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < record.getValues().size(); i++) {
      if (i > 0) {
        b.append(delimiter);
      }
      String v = record.getValues().get(i);
      String value = v == null ? "" : v;
      if (value.contains(delimiter) || value.contains("\"") || value.contains("\n") || value.contains("\r")) {
        value = '"' + value.replace("\"", "\"\"") + '"';
      }
      b.append(value);
    }
    return b.toString();
  }
}
