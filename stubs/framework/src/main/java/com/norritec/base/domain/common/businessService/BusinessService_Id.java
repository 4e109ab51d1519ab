// Stand-in for the application framework's business service key: only what this project calls.
package com.norritec.base.domain.common.businessService;

import com.norritec.base.api.datatypes.StringId;

public class BusinessService_Id extends StringId<BusinessService> {

  private static final long serialVersionUID = 1L;

  public static final BusinessService_Id NULL = new BusinessService_Id("");

  public BusinessService_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BUSINESS_SERVICE_CD";
  }

  public Class<BusinessService> getEntityInterface() {
    return BusinessService.class;
  }
}
