/*
 * Declares the input a multi-variable factor lookup takes: a settlement unit, a measuring
 * component, a period given by start and end date-times, and two Bool switches, one for filling
 * gaps and one for raising an error when no value is found. Callers get an instance through
 * Factory, fill it with the setters and pass it to MultiVariableFactor.retrieveFactorValues.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities.SettlementUnit;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public interface MultiVariableFactorProcessorInputData extends BusinessComponent {

  public SettlementUnit getSettUnit();

  public void setSettUnit(SettlementUnit value);

  public MeasuringComponent getMeasuringComponent();

  public void setMeasuringComponent(MeasuringComponent value);

  public DateTime getPeriodStartDateTime();

  public void setPeriodStartDateTime(DateTime value);

  public DateTime getPeriodEndDateTime();

  public void setPeriodEndDateTime(DateTime value);

  public Bool getFillGaps();

  public void setFillGaps(Bool value);

  public Bool getErrorIfNoValue();

  public void setErrorIfNoValue(Bool value);

  /**
   * This method returns a new, empty instance implementing the business component.
   */
  public static class Factory {
    /**
     * Gets the implementation from the current session held by SessionHolder instead of
     * constructing the _Impl class, so callers depend only on this interface.
     */
    public static MultiVariableFactorProcessorInputData newInstance() {
      return SessionHolder.getSession().getBusinessComponent(
          MultiVariableFactorProcessorInputData.class);
    }
  }

}
