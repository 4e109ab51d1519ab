// Stand-in for the application framework's business object algorithms: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public interface BusinessObjectAlgorithms extends com.norritec.base.api.SimpleEntityList<BusinessObjectAlgorithm> {

  public BusinessObjectAlgorithm_DTO newChildDTO();
}
