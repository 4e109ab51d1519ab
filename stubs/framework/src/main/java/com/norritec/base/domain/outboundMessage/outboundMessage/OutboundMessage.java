// Stand-in for the application framework's outbound message entity: only what this project calls.
package com.norritec.base.domain.outboundMessage.outboundMessage;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface OutboundMessage extends SimpleKeyedBusinessEntity<OutboundMessage> {

  public OutboundMessage_Id getId();
}
