/*
 * Declares the business component that gathers scalar consumption for a service point across its
 * installation history, given the service point and an input data object; Factory.newInstance
 * fetches the implementation registered with the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface SPScalarConsumptionAndInstallHistoryRetriever extends BusinessComponent {

  /**
   * Invoke this business component to retrieve consumption for an installation of a service point.
   */

  public ScalarConsumptionAndInstallationHistoryRetrieverOutputData retrieveScalarConsumption(ServicePointD1 sp,
      ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInputData);

  public static class Factory {
    public static SPScalarConsumptionAndInstallHistoryRetriever newInstance() {
      return (SPScalarConsumptionAndInstallHistoryRetriever) SessionHolder.getSession()
          .getBusinessComponent(SPScalarConsumptionAndInstallHistoryRetriever.class);
    }
  }
}
