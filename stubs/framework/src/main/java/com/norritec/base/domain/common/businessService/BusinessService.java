// Stand-in for the application framework's business service entity: only what this project calls.
package com.norritec.base.domain.common.businessService;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface BusinessService extends SimpleKeyedBusinessEntity<BusinessService> {

  public BusinessService_Id getId();
}
