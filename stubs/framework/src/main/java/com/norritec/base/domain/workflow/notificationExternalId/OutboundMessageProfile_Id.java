// Stand-in for the application framework's outbound message profile key: only what this project calls.
package com.norritec.base.domain.workflow.notificationExternalId;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.outboundMessage.outboundMessageType.OutboundMessageType_Id;
import java.util.Objects;

public class OutboundMessageProfile_Id extends EntityId<OutboundMessageProfile> {

  private static final long serialVersionUID = 1L;

  private final OutboundMessageType_Id outboundMessageTypeId;
  private final NotificationExternalId_Id externalSystemId;

  public OutboundMessageProfile_Id(OutboundMessageType_Id outboundMessageTypeId, NotificationExternalId_Id externalSystemId) {
    this.outboundMessageTypeId = outboundMessageTypeId;
    this.externalSystemId = externalSystemId;
  }

  public Class<OutboundMessageProfile> getEntityInterface() {
    return OutboundMessageProfile.class;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof OutboundMessageProfile_Id)) {
      return false;
    }
    OutboundMessageProfile_Id other = (OutboundMessageProfile_Id) o;
    return Objects.equals(outboundMessageTypeId, other.outboundMessageTypeId) && Objects.equals(externalSystemId, other.externalSystemId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(outboundMessageTypeId, externalSystemId);
  }

  @Override
  public String toString() {
    return outboundMessageTypeId + "/" + externalSystemId;
  }
}
