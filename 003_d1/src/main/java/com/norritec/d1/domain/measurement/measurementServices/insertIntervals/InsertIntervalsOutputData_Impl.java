/*
 * Stores the InsertIntervals result in four private fields, one per accessor pair, using plain
 * assignment and return with no checks or copies. InsertIntervalsService.copyToOutput dereferences
 * the unit of measure without a null test, so whoever fills this object must set it. A null or
 * empty consumption list simply produces no output list.
 */
package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;

import java.util.List;

/**
 * A data class that describes outputs from the InsertIntervals BS.
 *
 */
public class InsertIntervalsOutputData_Impl extends GenericBusinessComponent implements InsertIntervalsOutputData {

  /**
   * The sampling interval is returned as given and copied unchanged into the response SPI field.
   */
  private TimeInterval spi;
  private UnitOfMeasureD1 uom;
  private DateTime startDateTime;
  /**
   * Held by reference. The service iterates it once, in order, to number the output elements.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptions;

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#getUnitOfMeasure()
   */
  @Override
  public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 getUnitOfMeasure() {
    // Must be non-null by the time the service builds its response, because it calls getId() on
    // the result.
    return this.uom;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#setUnitOfMeasure(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1)
   */
  @Override
  public void setUnitOfMeasure(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 uom) {
    this.uom = uom;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#getSpi()
   */
  @Override
  public TimeInterval getSpi() {
    return this.spi;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#setSpi(TimeInterval)
   */
  @Override
  public void setSpi(com.norritec.base.api.datatypes.TimeInterval spi) {
    this.spi = spi;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#setStartDateTime(com.norritec.base.api.datatypes.DateTime)
   */
  @Override
  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#getStartDateTime()
   */
  @Override
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#setIntervalConsumptions(java.util.List)
   */
  @Override
  public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions) {
    // Stores the list itself, so changes the producer makes after this call appear in the
    // response.
    this.intervalConsumptions = intervalConsumptions;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsOutputData#getIntervalConsumptions()
   */
  @Override
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
    return this.intervalConsumptions;
  }

}
