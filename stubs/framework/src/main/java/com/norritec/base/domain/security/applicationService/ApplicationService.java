// Stand-in for the application framework's application service: only what this project calls.
package com.norritec.base.domain.security.applicationService;

import com.norritec.base.api.BusinessEntity;

public interface ApplicationService extends BusinessEntity<ApplicationService> {

  public ApplicationService_Id getId();
}
