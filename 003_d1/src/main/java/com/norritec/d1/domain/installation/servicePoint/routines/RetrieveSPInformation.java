/*
 * Declares a business component that reads information about a service point as of a measurement
 * start time for a given usage subscription. It offers two overloads, and its nested factory
 * obtains the implementation from the current session.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveSPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

public interface RetrieveSPInformation extends BusinessComponent {

  public RetrieveSPInformationOutput readSPInformation(ServicePointD1 servicePoint,
      DateTime measurementStartDateTime, UsageSubscription usageSub);

  /**
   * Same lookup as the three-argument form, plus a checkFunctionalAllocation flag whose effect is
   * decided by the implementation.
   */
  public RetrieveSPInformationOutput readSPInformation(ServicePointD1 servicePoint,
      DateTime measurementStartDateTime, UsageSubscription usageSub,
      boolean checkFunctionalAllocation);

  public static class Factory {
    public static RetrieveSPInformation newInstance() {
      // Resolved through the current session, so a session must be active when this is called.
      return SessionHolder.getSession().getBusinessComponent(RetrieveSPInformation.class);
    }
  }

}
