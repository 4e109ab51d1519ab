// Stand-in for the application framework's business object description: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.domain.database.field.Field_Id;

/** What a business object's schema says about its fields and its extended lookup values. */
public class SimpleBOInfo {

  private final String businessObjectName;

  public SimpleBOInfo(String businessObjectName) {
    this.businessObjectName = businessObjectName;
  }

  public SimpleExtendedLookupValueInfo getExtendedLookupValue(String value) {
    throw new UnsupportedOperationException("SimpleBOInfo.getExtendedLookupValue");
  }

  public SchemaFieldReference findSchemaFieldsMappedTo(Field_Id field) {
    throw new UnsupportedOperationException("SimpleBOInfo.findSchemaFieldsMappedTo");
  }
}
