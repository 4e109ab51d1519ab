// Stand-in for the application framework's outbound message type key: only what this project calls.
package com.norritec.base.domain.outboundMessage.outboundMessageType;

import com.norritec.base.api.datatypes.StringId;

public class OutboundMessageType_Id extends StringId<OutboundMessageType> {

  private static final long serialVersionUID = 1L;

  public static final OutboundMessageType_Id NULL = new OutboundMessageType_Id("");

  public OutboundMessageType_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "OUTMSG_TYPE_CD";
  }

  public Class<OutboundMessageType> getEntityInterface() {
    return OutboundMessageType.class;
  }
}
