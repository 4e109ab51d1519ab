// Stand-in for the application framework's outbound message profile entity: only what this project calls.
package com.norritec.base.domain.workflow.notificationExternalId;

import com.norritec.base.api.BusinessEntity;

public interface OutboundMessageProfile extends BusinessEntity {

  public com.norritec.base.api.lookup.DateTimeFormatLookup getDateTimeFormat();

  public OutboundMessageProfile_Id getId();
}
