/*
 * Stores the processor input in six private fields behind plain getters and setters, as the
 * concrete class behind MultiVariableFactorProcessorInputData. Nothing is computed or checked
 * here. Each setter stores its argument as given, null included, and each getter returns that same
 * reference. Every field is null until it is set, so readers must handle unset switches and period
 * bounds.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class MultiVariableFactorProcessorInputData_Impl extends GenericBusinessComponent
    implements MultiVariableFactorProcessorInputData {

  private SettlementUnit settUnit;

  private MeasuringComponent measuringComponent;

  /**
   * Start and end are stored separately, and nothing here requires the start to come before the
   * end.
   */
  private DateTime periodStartDateTime;

  private DateTime periodEndDateTime;

  private Bool fillGaps;

  private Bool errorIfNoValue;

  /**
   * Takes no arguments, and all state is supplied afterwards through the setters.
   */
  public MultiVariableFactorProcessorInputData_Impl() {
  }

  public SettlementUnit getSettUnit() {
    return settUnit;
  }

  public void setSettUnit(SettlementUnit value) {
    settUnit = value;
  }

  public MeasuringComponent getMeasuringComponent() {
    return measuringComponent;
  }

  public void setMeasuringComponent(MeasuringComponent value) {
    measuringComponent = value;
  }

  public DateTime getPeriodStartDateTime() {
    return periodStartDateTime;
  }

  public void setPeriodStartDateTime(DateTime value) {
    periodStartDateTime = value;
  }

  public DateTime getPeriodEndDateTime() {
    return periodEndDateTime;
  }

  public void setPeriodEndDateTime(DateTime value) {
    periodEndDateTime = value;
  }

  public Bool getFillGaps() {
    return fillGaps;
  }

  public void setFillGaps(Bool value) {
    fillGaps = value;
  }

  public Bool getErrorIfNoValue() {
    return errorIfNoValue;
  }

  public void setErrorIfNoValue(Bool value) {
    errorIfNoValue = value;
  }

}
