// Stand-in for the application framework's business object status reason key: only what this project calls.
package com.norritec.base.domain.common.businessObjectStatusReason;

import com.norritec.base.api.datatypes.StringId;

public class BusinessObjectStatusReason_Id extends StringId<BusinessObjectStatusReason> {

  private static final long serialVersionUID = 1L;

  public static final BusinessObjectStatusReason_Id NULL = new BusinessObjectStatusReason_Id("");

  public BusinessObjectStatusReason_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BO_STATUS_REASON_CD";
  }

  public Class<BusinessObjectStatusReason> getEntityInterface() {
    return BusinessObjectStatusReason.class;
  }
}
