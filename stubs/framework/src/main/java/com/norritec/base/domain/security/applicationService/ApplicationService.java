// Stand-in for the application framework's application service: only what this project calls.
package com.norritec.base.domain.security.applicationService;

public interface ApplicationService {

  public ApplicationService_Id getId();
}
