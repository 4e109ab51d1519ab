/*
 * Declares the result that InsertIntervals.insertIntervals returns, as setter/getter pairs: unit
 * of measure, SPI, start date/time and the resulting per-interval consumptions.
 * InsertIntervalsService.copyToOutput reads all four getters to build the response. The Factory
 * obtains instances from the session.
 */
package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * A data class that describes outputs from the InsertIntervals BS.
 *
 */
public interface InsertIntervalsOutputData extends BusinessComponent {

  public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 getUnitOfMeasure();

  public void setUnitOfMeasure(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 uom);

  public com.norritec.base.api.datatypes.TimeInterval getSpi();

  public void setSpi(com.norritec.base.api.datatypes.TimeInterval spi);

  public void setStartDateTime(DateTime startDateTime);

  public DateTime getStartDateTime();

  /**
   * The order of this list sets the output sequence numbers, starting at 1, that the service
   * assigns to each consumption.
   */
  public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions);

  public List<ConsumptionAmountAndConditionData> getIntervalConsumptions();

  /**
   * Convenience Factory class which gets the default instance of this class from
   * the Spl Runtime.
   */
  public static class Factory {

    public static InsertIntervalsOutputData newInstance() {

      return (InsertIntervalsOutputData) SessionHolder.getSession().getBusinessComponent(InsertIntervalsOutputData.class);
    }
  }
}
