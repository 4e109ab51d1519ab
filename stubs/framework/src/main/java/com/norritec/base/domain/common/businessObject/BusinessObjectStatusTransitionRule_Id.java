// Stand-in for the application framework's business object status transition rule key: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import java.util.Objects;

public class BusinessObjectStatusTransitionRule_Id extends com.norritec.base.api.datatypes.EntityId<BusinessObjectStatusTransitionRule> {

  private static final long serialVersionUID = 1L;

  private final BusinessObjectStatus_Id statusId;

  private final String nextStatus;

  public BusinessObjectStatusTransitionRule_Id(BusinessObjectStatus_Id statusId, String nextStatus) {
    this.statusId = statusId;
    this.nextStatus = nextStatus;
  }

  public String getNextStatus() {
    return nextStatus;
  }

  public Class<BusinessObjectStatusTransitionRule> getEntityInterface() {
    return BusinessObjectStatusTransitionRule.class;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BusinessObjectStatusTransitionRule_Id && Objects.equals(statusId, ((BusinessObjectStatusTransitionRule_Id) o).statusId)
        && Objects.equals(nextStatus, ((BusinessObjectStatusTransitionRule_Id) o).nextStatus);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statusId, nextStatus);
  }
}
