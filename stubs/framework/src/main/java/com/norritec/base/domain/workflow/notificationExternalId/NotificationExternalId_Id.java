// Stand-in for the application framework's notification external id key: only what this project calls.
package com.norritec.base.domain.workflow.notificationExternalId;

import com.norritec.base.api.datatypes.StringId;

public class NotificationExternalId_Id extends StringId<NotificationExternalId> {

  private static final long serialVersionUID = 1L;

  public static final NotificationExternalId_Id NULL = new NotificationExternalId_Id("");

  public NotificationExternalId_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "NT_XID_CD";
  }

  public Class<NotificationExternalId> getEntityInterface() {
    return NotificationExternalId.class;
  }
}
