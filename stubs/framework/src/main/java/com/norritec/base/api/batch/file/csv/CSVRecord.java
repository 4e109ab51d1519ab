// Stand-in for the application framework's record of comma-separated values: only what this project calls.
package com.norritec.base.api.batch.file.csv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The values of one record, in field order. */
public class CSVRecord {

  private final List<String> values = new ArrayList<String>();

  /** Adds the next value. */
  void add(String value) {
    values.add(value);
  }

  public List<String> getValues() {
    return Collections.unmodifiableList(values);
  }
}
