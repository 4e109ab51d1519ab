// Stand-in for the application framework's business object status transition rule: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public interface BusinessObjectStatusTransitionRule extends com.norritec.base.api.BusinessEntity {

  public BusinessObjectStatusTransitionRule_Id getId();

  public com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup getCondition();

  public com.norritec.base.api.datatypes.Bool getShouldUseAsDefault();
}
