// Stand-in for the application framework's lookup value as held by a mapped record: only what this project calls.
package com.norritec.base.support.api;

/** A lookup value held as its field name and code. */
public class HibernatePOJOLookup {

  private final String fieldName;
  private final String value;

  public HibernatePOJOLookup(String fieldName, String value) {
    this.fieldName = fieldName;
    this.value = value;
  }

  public String getFieldName() {
    return fieldName;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof HibernatePOJOLookup && ((HibernatePOJOLookup) o).fieldName.equals(fieldName)
        && ((HibernatePOJOLookup) o).value.equals(value);
  }

  @Override
  public int hashCode() {
    return fieldName.hashCode() * 31 + value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
