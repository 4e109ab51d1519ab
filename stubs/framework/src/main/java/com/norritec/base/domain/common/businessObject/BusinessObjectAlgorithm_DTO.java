// Stand-in for the application framework's business object algorithm data transfer object: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class BusinessObjectAlgorithm_DTO extends AbstractDataTransferObject<BusinessObjectAlgorithm> {

  public BusinessObjectAlgorithm_Id getId() {
    return (BusinessObjectAlgorithm_Id) getAbstractId();
  }

  public BusinessObjectAlgorithm newEntity() {
    return abstractNewEntity();
  }

  public String entityName() {
    return "businessObjectAlgorithm";
  }
}
