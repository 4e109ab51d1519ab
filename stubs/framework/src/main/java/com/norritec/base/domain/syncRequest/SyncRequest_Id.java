// Stand-in for the application framework's sync request key: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.api.datatypes.StringId;

public class SyncRequest_Id extends StringId<SyncRequest> {

  private static final long serialVersionUID = 1L;

  public static final SyncRequest_Id NULL = new SyncRequest_Id("");

  public SyncRequest_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "F1_SYNC_REQ_ID";
  }

  public Class<SyncRequest> getEntityInterface() {
    return SyncRequest.class;
  }
}
