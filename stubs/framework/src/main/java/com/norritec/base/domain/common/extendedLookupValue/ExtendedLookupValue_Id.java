// Stand-in for the application framework's extended lookup value id: only what this project calls.
package com.norritec.base.domain.common.extendedLookupValue;

import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import java.util.Objects;

public class ExtendedLookupValue_Id extends EntityId<ExtendedLookupValue> {

  private static final long serialVersionUID = 1L;

  private final BusinessObject_Id businessObjectId;
  private final String lookupValue;

  public ExtendedLookupValue_Id(BusinessObject_Id businessObjectId, String lookupValue) {
    this.businessObjectId = businessObjectId;
    this.lookupValue = lookupValue;
  }

  public ExtendedLookupValue_Id(BusinessObject businessObject, String lookupValue) {
    this(businessObject == null ? null : businessObject.getId(), lookupValue);
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public String getLookupValue() {
    return lookupValue;
  }

  public Class<ExtendedLookupValue> getEntityInterface() {
    return ExtendedLookupValue.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ExtendedLookupValue_Id)) {
      return false;
    }
    ExtendedLookupValue_Id other = (ExtendedLookupValue_Id) o;
    return Objects.equals(businessObjectId, other.businessObjectId) && Objects.equals(lookupValue, other.lookupValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(businessObjectId, lookupValue);
  }

  @Override
  public String toString() {
    return businessObjectId + "/" + lookupValue;
  }

  public String getValue() {
    return lookupValue;
  }

  public BusinessObject getBusinessObject() {
    return businessObjectId.getEntity();
  }

  /** True when the extended lookup value is stored. */
  public boolean isValid() {
    return getEntity() != null;
  }
}
