// Stand-in for the application framework's access group key: only what this project calls.
package com.norritec.base.domain.security.accessGroup;

import com.norritec.base.api.datatypes.StringId;

public class AccessGroup_Id extends StringId<AccessGroup> {

  private static final long serialVersionUID = 1L;

  public static final AccessGroup_Id NULL = new AccessGroup_Id("");

  public AccessGroup_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "ACCESS_GRP_CD";
  }

  public Class<AccessGroup> getEntityInterface() {
    return AccessGroup.class;
  }
}
