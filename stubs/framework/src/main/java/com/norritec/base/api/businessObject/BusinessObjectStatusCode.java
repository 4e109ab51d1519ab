// Stand-in for the application framework's business object status code: only what this project calls.
package com.norritec.base.api.businessObject;

import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import java.util.Objects;

public class BusinessObjectStatusCode {

  private final BusinessObjectStatus_Id lifeCycleStatusId;

  public BusinessObjectStatusCode(BusinessObjectStatus_Id lifeCycleStatusId) {
    this.lifeCycleStatusId = lifeCycleStatusId;
  }

  public BusinessObjectStatusCode(BusinessObjectStatus status) {
    this(status.getId());
  }

  public BusinessObjectStatusCode(BusinessObject_Id businessObjectId, String status) {
    this(new BusinessObjectStatus_Id(businessObjectId, status));
  }

  /** The flag says whether the business object is already its own life cycle business object. */
  public BusinessObjectStatusCode(BusinessObject_Id businessObjectId, String status, boolean isLifeCycleBusinessObject) {
    this(businessObjectId, status);
  }

  public BusinessObjectStatus_Id getLifeCycleStatusId() {
    return lifeCycleStatusId;
  }

  public String getStatusString() {
    return lifeCycleStatusId.getStatus();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BusinessObjectStatusCode && Objects.equals(lifeCycleStatusId, ((BusinessObjectStatusCode) o).lifeCycleStatusId);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(lifeCycleStatusId);
  }
}
