/*
 * Declares a business component that returns information about a service point as of a given
 * measurement start time. Its nested factory obtains the implementation from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveBISPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface RetrieveBISPInformation extends BusinessComponent {

  public RetrieveBISPInformationOutput retrieveSPInformation(ServicePointD1 servicePoint,
      DateTime measurementStartDateTime);

  public static class Factory {
    public static RetrieveBISPInformation newInstance() {
      // Resolved through the current session, so a session must be active when this is called.
      return SessionHolder.getSession().getBusinessComponent(RetrieveBISPInformation.class);
    }
  }

}
