// Stand-in for the application framework's business flag type key: only what this project calls.
package com.norritec.base.domain.common.businessFlagType;

import com.norritec.base.api.datatypes.StringId;

public class BusinessFlagType_Id extends StringId<BusinessFlagType> {

  private static final long serialVersionUID = 1L;

  public static final BusinessFlagType_Id NULL = new BusinessFlagType_Id("");

  public BusinessFlagType_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BUSINESS_FLAG_TYPE_CD";
  }

  public Class<BusinessFlagType> getEntityInterface() {
    return BusinessFlagType.class;
  }
}
