/*
 * Holds the input that identifies a measuring component and measurement time, plus the output:
 * estimated, high and low readings and consumptions, the previous reading and its time, and an
 * exception list. Each value is a plain mutable field behind the interface's getters and setters.
 * A caller sets the identifying fields, other components fill in the results through the setters,
 * and the caller reads them back. No method checks, converts or derives a value, so each getter
 * returns what its setter last stored, or null if it was never set.
 */
package com.norritec.d1.domain.measurement.measurement.data;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;

import java.util.List;

public class DetermineEstimatedAndHighLowScalarReadingsInputOutputData_Impl
  extends GenericBusinessComponent
  implements DetermineEstimatedAndHighLowScalarReadingsInputOutputData {

  private DateTime measurementDateTime;
  private String externalMeasuringComponentId;
  private String measuringComponent;
  /**
   * These numeric fields use the ICU BigDecimal type, matching the interface, not
   * java.math.BigDecimal, so passing in a java.math value needs an explicit conversion.
   */
  private BigDecimal highBoundaryReading;
  private BigDecimal lowBoundaryReading;
  private BigDecimal estimatedReading;
  private DateTime previousReadingDateTime;
  private BigDecimal previousReading;
  private BigDecimal estimatedConsumption;
  private BigDecimal lowBoundaryConsumption;
  private BigDecimal highBoundaryConsumption;
  /**
   * Starts null and no empty list is ever created here, so a component that adds exceptions must
   * first set a list through setExceptionList.
   */
  private List<ExceptionData> exceptionList;

  @Override
  public String getExternalMeasuringComponentId() {
    return externalMeasuringComponentId;
  }

  @Override
  public void setExternalMeasuringComponentId(String externalMeasuringComponentId) {
    this.externalMeasuringComponentId = externalMeasuringComponentId;
  }

  @Override
  public DateTime getMeasurementDateTime() {
    return measurementDateTime;
  }

  @Override
  public void setMeasurementDateTime(DateTime measurementDateTime) {
    this.measurementDateTime = measurementDateTime;
  }

  @Override
  public String getMeasuringComponent() {
    return measuringComponent;
  }

  @Override
  public void setMeasuringComponent(String measuringComponent) {
    this.measuringComponent = measuringComponent;
  }

  @Override
  public BigDecimal getEstimatedConsumption() {
    return estimatedConsumption;
  }

  @Override
  public void setEstimatedConsumption(BigDecimal estimatedConsumption) {
    this.estimatedConsumption = estimatedConsumption;
  }

  @Override
  public BigDecimal getEstimatedReading() {
    return estimatedReading;
  }

  @Override
  public void setEstimatedReading(BigDecimal estimatedReading) {
    this.estimatedReading = estimatedReading;
  }

  @Override
  public BigDecimal getHighBoundaryConsumption() {
    return highBoundaryConsumption;
  }

  @Override
  public void setHighBoundaryConsumption(BigDecimal highBoundaryConsumption) {
    this.highBoundaryConsumption = highBoundaryConsumption;
  }

  @Override
  public BigDecimal getHighBoundaryReading() {
    return highBoundaryReading;
  }

  @Override
  public void setHighBoundaryReading(BigDecimal highBoundaryReading) {
    this.highBoundaryReading = highBoundaryReading;
  }

  @Override
  public BigDecimal getLowBoundaryConsumption() {
    return lowBoundaryConsumption;
  }

  @Override
  public void setLowBoundaryConsumption(BigDecimal lowBoundaryConsumption) {
    this.lowBoundaryConsumption = lowBoundaryConsumption;
  }

  @Override
  public BigDecimal getLowBoundaryReading() {
    return lowBoundaryReading;
  }

  @Override
  public void setLowBoundaryReading(BigDecimal lowBoundaryReading) {
    this.lowBoundaryReading = lowBoundaryReading;
  }

  @Override
  public BigDecimal getPreviousReading() {
    return previousReading;
  }

  @Override
  public void setPreviousReading(BigDecimal previousReading) {
    this.previousReading = previousReading;
  }

  @Override
  public DateTime getPreviousReadingDateTime() {
    return previousReadingDateTime;
  }

  @Override
  public void setPreviousReadingDateTime(DateTime previousReadingDateTime) {
    this.previousReadingDateTime = previousReadingDateTime;
  }

  @Override
  public List<ExceptionData> getExceptionList() {
    // Returns the stored list itself rather than a copy, so entries added through the returned
    // list are seen by every holder of this object.
    return exceptionList;
  }

  @Override
  public void setExceptionList(List<ExceptionData> exceptionList) {
    // Keeps the caller's list reference, so later changes the caller makes to that list also show
    // through getExceptionList.
    this.exceptionList = exceptionList;
  }
}
