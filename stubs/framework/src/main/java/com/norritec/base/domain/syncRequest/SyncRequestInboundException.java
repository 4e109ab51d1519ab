// Stand-in for the application framework's exception of an inbound sync request: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

/** An exception noted on an inbound sync request (its exceptions list). */
public interface SyncRequestInboundException extends SimpleKeyedBusinessEntity<SyncRequestInboundException> {

  public SyncRequestInboundException_Id getId();
}
