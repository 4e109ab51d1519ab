// Stand-in for the application framework's lookup value key: only what this project calls.
package com.norritec.base.domain.common.lookup;

import com.norritec.base.api.datatypes.EntityId;
import java.util.Objects;

public class LookupValue_Id extends EntityId<LookupValue> {

  private static final long serialVersionUID = 1L;

  private final LookupField_Id lookupFieldId;
  private final String fieldValue;

  public LookupValue_Id(LookupField_Id lookupFieldId, String fieldValue) {
    this.lookupFieldId = lookupFieldId;
    this.fieldValue = fieldValue;
  }

  public LookupField_Id getLookupFieldId() {
    return lookupFieldId;
  }

  public String getFieldValue() {
    return fieldValue;
  }

  public Class<LookupValue> getEntityInterface() {
    return LookupValue.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LookupValue_Id)) {
      return false;
    }
    LookupValue_Id other = (LookupValue_Id) o;
    return Objects.equals(lookupFieldId, other.lookupFieldId) && Objects.equals(fieldValue, other.fieldValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(lookupFieldId, fieldValue);
  }

  @Override
  public String toString() {
    return lookupFieldId + "/" + fieldValue;
  }

  public LookupField getFieldName() {
    return lookupFieldId.getEntity();
  }
}
