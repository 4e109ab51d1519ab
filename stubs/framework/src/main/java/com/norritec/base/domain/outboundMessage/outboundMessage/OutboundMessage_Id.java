// Stand-in for the application framework's outbound message key: only what this project calls.
package com.norritec.base.domain.outboundMessage.outboundMessage;

import com.norritec.base.api.datatypes.StringId;

public class OutboundMessage_Id extends StringId<OutboundMessage> {

  private static final long serialVersionUID = 1L;

  public static final OutboundMessage_Id NULL = new OutboundMessage_Id("");

  public OutboundMessage_Id(String value) {
    super(value);
  }

  public String getFieldName() {
    return "OUTMSG_ID";
  }

  public Class<OutboundMessage> getEntityInterface() {
    return OutboundMessage.class;
  }
}
