// Stand-in for the application framework's conversion of document values to comma-separated values: only what this project calls.
package com.norritec.base.api.batch.file.csv;

/** Turns an element's text into the value written to a record: as it stands, blank for none. */
public class StandardToCSVValueConverter {

  public String convert(String xmlValue) {
    return xmlValue == null ? "" : xmlValue;
  }
}
