// Stand-in for the application framework's business flag key: only what this project calls.
package com.norritec.base.domain.common.businessFlag;

import com.norritec.base.api.datatypes.StringId;

public class BusinessFlag_Id extends StringId<BusinessFlag> {

  private static final long serialVersionUID = 1L;

  public static final BusinessFlag_Id NULL = new BusinessFlag_Id("");

  public BusinessFlag_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "BUS_FLG_ID";
  }

  public Class<BusinessFlag> getEntityInterface() {
    return BusinessFlag.class;
  }
}
