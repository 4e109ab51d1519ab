/*
 * Describes the result of a measurement retrieval as a single list of interval consumption data
 * entries, read and written through one getter and setter pair.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * @BusinessComponent
 *           @Factory
 */
public interface RetrieveMeasurementsOutputData extends BusinessComponent {

  /**
   * @BusinessComponent
   *           name = intervalsList
   *           javaType = java.util.List<com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData>
   */
  public java.util.List<com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData>
    getIntervalsList();

  /**
   * @BusinessComponent
   *           name = intervalsList
   *           javaType = java.util.List<com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData>
   */
  public
    void
    setIntervalsList(
      java.util.List<com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData> intervalsList);

  public static class Factory {

    /**
     * Obtains the instance from the business component lookup of the session held by SessionHolder
     * rather than constructing it, so the concrete class returned is decided by that session, not
     * by this code.
     */
    public static RetrieveMeasurementsOutputData newInstance() {
      return SessionHolder.getSession().getBusinessComponent(RetrieveMeasurementsOutputData.class);
    }
  }
}
