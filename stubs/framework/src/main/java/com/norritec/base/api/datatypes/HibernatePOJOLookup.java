// Stand-in for the application framework's lookup value held by a mapped record, under the data type package name some records use: only what this project calls.
package com.norritec.base.api.datatypes;

/** The same stored-form lookup value as {@link com.norritec.base.support.api.HibernatePOJOLookup}. */
public class HibernatePOJOLookup extends com.norritec.base.support.api.HibernatePOJOLookup {

  public HibernatePOJOLookup(String fieldName, String value) {
    super(fieldName, value);
  }
}
