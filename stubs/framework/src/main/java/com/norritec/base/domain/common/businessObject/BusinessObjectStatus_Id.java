// Stand-in for the application framework's business object status key: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import java.util.Objects;

public class BusinessObjectStatus_Id extends EntityId<BusinessObjectStatus> {

  private static final long serialVersionUID = 1L;

  private final BusinessObject_Id businessObjectId;
  private final String status;

  public BusinessObjectStatus_Id(BusinessObject_Id businessObjectId, String status) {
    this.businessObjectId = businessObjectId;
    this.status = status;
  }

  public BusinessObjectStatus_Id(BusinessObject businessObject, String status) {
    this(businessObject == null ? null : businessObject.getId(), status);
  }

  public BusinessObject_Id getBusinessObjectId() {
    return businessObjectId;
  }

  public String getStatus() {
    return status;
  }

  public Class<BusinessObjectStatus> getEntityInterface() {
    return BusinessObjectStatus.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BusinessObjectStatus_Id)) {
      return false;
    }
    BusinessObjectStatus_Id other = (BusinessObjectStatus_Id) o;
    return Objects.equals(businessObjectId, other.businessObjectId) && Objects.equals(status, other.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(businessObjectId, status);
  }

  @Override
  public String toString() {
    return businessObjectId + "/" + status;
  }
}
