// Stand-in for the application framework's business object algorithm entity: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface BusinessObjectAlgorithm extends SimpleKeyedBusinessEntity<BusinessObjectAlgorithm> {

  public com.norritec.base.api.lookup.BusinessObjectSystemEventLookup fetchIdEvent();

  public java.math.BigInteger fetchIdSequence();

  public com.norritec.base.domain.common.algorithm.Algorithm fetchIdAlgorithm();

  public BusinessObjectAlgorithm_Id getId();
}
