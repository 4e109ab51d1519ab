/*
 * Declares the business component that retrieves scalar consumption for one measuring component;
 * the service point retriever calls it for each installed scalar component and merges the results,
 * and Factory.newInstance obtains the implementation from the current session.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface ScalarConsumptionAndInstallationHistoryRetriever extends BusinessComponent {
  public ScalarConsumptionAndInstallationHistoryRetrieverOutputData retrieveScalarConsumption(MeasuringComponent mc,
      ScalarConsumptionAndInstallationHistoryRetrieverInputData scaihInputData);

  public static class Factory {
    public static ScalarConsumptionAndInstallationHistoryRetriever newInstance() {
      return (ScalarConsumptionAndInstallationHistoryRetriever) SessionHolder.getSession()
          .getBusinessComponent(ScalarConsumptionAndInstallationHistoryRetriever.class);
    }
  }
}
