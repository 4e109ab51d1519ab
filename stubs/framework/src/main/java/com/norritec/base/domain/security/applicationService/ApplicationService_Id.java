// Stand-in for the application framework's application service key: only what this project calls.
package com.norritec.base.domain.security.applicationService;

import com.norritec.base.api.datatypes.StringId;

public class ApplicationService_Id extends StringId<ApplicationService> {

  private static final long serialVersionUID = 1L;

  public ApplicationService_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "APP_SVC_ID";
  }

  public Class<ApplicationService> getEntityInterface() {
    return ApplicationService.class;
  }
}
