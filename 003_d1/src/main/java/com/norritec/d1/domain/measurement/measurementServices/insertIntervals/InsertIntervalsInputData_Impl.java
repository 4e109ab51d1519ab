/*
 * Holds the InsertIntervals request in one private field per accessor pair: each setter assigns
 * its argument and each getter returns the field as stored. No setter validates, defaults or
 * copies anything, so null stays null and the consumption list is shared with whoever passed it
 * in. InsertIntervalsService.copyFromInput obtains an instance through
 * InsertIntervalsInputData.Factory and then calls every setter before the request reaches
 * InsertIntervals.
 */
package com.norritec.d1.domain.measurement.measurementServices.insertIntervals;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.NewIntervalPlacementLookup;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData;

import java.util.List;

/**
 * A data class that describes inputs to the InsertIntervals BS.
 *
 */
public class InsertIntervalsInputData_Impl extends GenericBusinessComponent implements InsertIntervalsInputData {

  //Member variables used to store the data
  private UomSpiIdentificationData uomSpiData;
  private DateTime startDateTime;
  /**
   * Stored by reference. The service always passes a fresh ArrayList, which is empty rather than
   * null when the request carries no consumption list.
   */
  private List<ConsumptionAmountAndConditionData> intervalConsumptions;
  /**
   * Backs the NewIntervalPlacement accessor pair despite its different name.
   */
  private NewIntervalPlacementLookup intervalPosition;
  private BigDecimal totalQuantity;
  private String defaultCondition;
  /**
   * Arbitrary-precision integer with no range check here, so zero or negative counts pass through
   * unchanged to InsertIntervals.
   */
  private java.math.BigInteger numberOfIntervals;
  private DateTime boundaryDateTime;

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsInputData#setUomSpiIdentifiationData(com.norritec.d1.domain.measurement.measurementServices.common.UomSpiIdentificationData)
   */
  @Override
  public void setUomSpiIdentifiationData(UomSpiIdentificationData uomSpiData) {
    this.uomSpiData = uomSpiData;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsInputData#getUomSpiIdentifiationData()
   */
  @Override
  public UomSpiIdentificationData getUomSpiIdentifiationData() {
    return uomSpiData;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsInputData#setStartDateTime(com.norritec.base.api.datatypes.DateTime)
   */
  @Override
  public void setStartDateTime(DateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsInputData#getStartDateTime()
   */
  @Override
  public DateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsInputData#setIntervalConsumptions(java.util.List)
   */
  @Override
  public void setIntervalConsumptions(List<ConsumptionAmountAndConditionData> intervalConsumptions) {
    // Assigns the reference rather than a copy, so a caller that later modifies its list also
    // changes this request.
    this.intervalConsumptions = intervalConsumptions;
  }

  /**
   * (non-Javadoc)
   * @see com.norritec.d1.domain.measurement.measurementServices.insertIntervals.InsertIntervalsInputData#getIntervalConsumptions()
   */
  @Override
  public List<ConsumptionAmountAndConditionData> getIntervalConsumptions() {
    return this.intervalConsumptions;
  }

  @Override
  public void setNewIntervalPlacement(NewIntervalPlacementLookup intervalPosition) {
    this.intervalPosition = intervalPosition;
  }

  @Override
  public NewIntervalPlacementLookup getNewIntervalPlacement() {
    return this.intervalPosition;
  }

  @Override
  public void setTotalQuantity(BigDecimal totalQuantity) {

    // Kept as the ICU BigDecimal, not java.math.BigDecimal, matching the type the service reads
    // from the request.
    this.totalQuantity = totalQuantity;
  }

  @Override
  public BigDecimal getTotalQuantity() {
    return this.totalQuantity;
  }

  @Override
  public void setDefaultCondition(String defaultCondition) {
    this.defaultCondition = defaultCondition;
  }

  @Override
  public String getDefaultCondition() {
    return this.defaultCondition;
  }

  @Override
  public java.math.BigInteger getNumberOfIntervals() {
    return numberOfIntervals;
  }

  @Override
  public void setNumberOfIntervals(java.math.BigInteger numberOfIntervals) {
    this.numberOfIntervals = numberOfIntervals;
  }

  @Override
  public DateTime getBoundaryDateTime() {
    return boundaryDateTime;
  }

  @Override
  public void setBoundaryDateTime(DateTime boundaryDateTime) {
    this.boundaryDateTime = boundaryDateTime;
  }
}
