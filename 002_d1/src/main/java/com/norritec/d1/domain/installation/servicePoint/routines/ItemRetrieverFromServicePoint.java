package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface ItemRetrieverFromServicePoint extends BusinessComponent {

  /**
   * Will return the current item which is installed at the specified service point. Will return null if none are. If the
   * reference datetime is not specified will use the process datetime.
   */
  public Device retrieveCurrentItemFromServicePoint(ServicePointD1 sp, DateTime referenceDateTime);

  /**
   * Looks up the implementation in the current session, so it only works where a session is
   * active.
   */
  public static class Factory {
    public static ItemRetrieverFromServicePoint newInstance() {
      return (ItemRetrieverFromServicePoint) SessionHolder.getSession().getBusinessComponent(
          ItemRetrieverFromServicePoint.class);
    }
  }
}
