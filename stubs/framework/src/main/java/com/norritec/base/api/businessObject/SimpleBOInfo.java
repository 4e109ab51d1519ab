// Stand-in for the application framework's business object description: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.database.field.Field_Id;

/** What a business object's schema says about its fields and its extended lookup values. */
public class SimpleBOInfo {

  private final String businessObjectName;

  public SimpleBOInfo(String businessObjectName) {
    this.businessObjectName = businessObjectName;
  }

  /** The business object's stored extended lookup value of that code; null when there is none. */
  public SimpleExtendedLookupValueInfo getExtendedLookupValue(String value) {
    ExtendedLookupValue_Id id = new ExtendedLookupValue_Id(new BusinessObject_Id(businessObjectName), value);
    ExtendedLookupValue entity = id.getEntity();
    return entity == null ? null : new SimpleExtendedLookupValueInfo(id, entity.getLookupUsage(), value);
  }

  public SchemaFieldReference findSchemaFieldsMappedTo(Field_Id field) {
    throw new UnsupportedOperationException("SimpleBOInfo.findSchemaFieldsMappedTo");
  }
}
