// Stand-in for the application framework's outbound message type entity: only what this project calls.
package com.norritec.base.domain.outboundMessage.outboundMessageType;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface OutboundMessageType extends SimpleKeyedBusinessEntity<OutboundMessageType> {

  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

  public OutboundMessageType_Id getId();
}
