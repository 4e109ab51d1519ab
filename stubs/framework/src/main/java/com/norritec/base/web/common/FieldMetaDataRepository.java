// Stand-in for the application framework's repository of field metadata: only what this project calls.
package com.norritec.base.web.common;

/** Gives the metadata of a field by name; needs the field definitions, which the stand-in does not hold yet. */
public final class FieldMetaDataRepository {

  private FieldMetaDataRepository() {
  }

  public static FieldMetaData getFieldMetaData(String fieldName) {
    throw new UnsupportedOperationException("FieldMetaDataRepository.getFieldMetaData");
  }
}
