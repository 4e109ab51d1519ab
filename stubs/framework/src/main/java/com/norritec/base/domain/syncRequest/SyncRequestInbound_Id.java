// Stand-in for the application framework's sync request inbound key: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.api.datatypes.StringId;

public class SyncRequestInbound_Id extends StringId<SyncRequestInbound> {

  private static final long serialVersionUID = 1L;

  public static final SyncRequestInbound_Id NULL = new SyncRequestInbound_Id("");

  public SyncRequestInbound_Id(String value) {
    super(value);
  }

  /** Fourteen digits: the width the application's thread ranges over these requests are padded to. */
  @Override
  public int fieldSize() {
    return 14;
  }

  public String getFieldName() {
    return "F1_SYNC_REQ_IN_ID";
  }

  public Class<SyncRequestInbound> getEntityInterface() {
    return SyncRequestInbound.class;
  }
}
