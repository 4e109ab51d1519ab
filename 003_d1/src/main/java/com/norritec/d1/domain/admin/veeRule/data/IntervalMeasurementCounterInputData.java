/*
 * Declares the inputs for counting measurements of a measuring component over a period. They
 * include the period bounds and a current measurement time, flags as Bool values, and a list of
 * condition ranges. They also include a bottom and a top bound for non-normal conditions and two
 * group input objects. Callers get an instance from the nested Factory and fill it through the
 * setters before use.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;
import java.util.List;

/**
 * The abstract modifiers on this interface and its methods are implicit in Java and change
 * nothing.
 */
public abstract interface IntervalMeasurementCounterInputData extends BusinessComponent {
  public abstract DateTime getCurrentMeasurementDateTime();

  public abstract void setCurrentMeasurementDateTime(DateTime paramCurrentMeasurementDateTime);

  /**
   * Bool is the platform's own type, not java.lang.Boolean, so callers pass its constants such as
   * Bool.FALSE.
   */
  public abstract Bool getIncludeMeterExchangeForDifferentMCType();

  public abstract void setIncludeMeterExchangeForDifferentMCType(Bool paramIncludeMeterExchangeForDifferentMCType);

  public abstract DateTime getMeasurementStartDateTime();

  public abstract void setMeasurementStartDateTime(DateTime paramMeasurementStartDateTime);

  public abstract DateTime getMeasurementEndDateTime();

  public abstract void setMeasurementEndDateTime(DateTime paramMeasurementEndDateTime);

  public abstract MeasuringComponent getMeasuringComponent();

  public abstract void setMeasuringComponent(MeasuringComponent paramMeasuringComponent);

  public abstract Bool getIsUserEditedMeasurement();

  public abstract void setIsUserEditedMeasurement(Bool paramIsUserEditedMeasurement);

  public abstract List<ConditionRangeListData> getConditionRangeListData();

  public abstract void setConditionRangeListData(List<ConditionRangeListData> paramConditionRangeListData);

  /**
   * The non-normal bounds use java.math.BigInteger, unlike the ICU BigDecimal used elsewhere in
   * this package.
   */
  public abstract BigInteger getConditionBottomRangeForNonNormal();

  public abstract void setConditionBottomRangeForNonNormal(BigInteger paramConditionBottomRangeForNonNormal);

  public abstract BigInteger getConditionTopRangeForNonNormal();

  public abstract void setConditionTopRangeForNonNormal(BigInteger paramConditionTopRangeForNonNormal);

  public abstract LogicalChannelGroupInputData getLogicalChannelGroupInputData();

  public abstract void setLogicalChannelGroupInputData(LogicalChannelGroupInputData aLogicalChannelGroupInputData);
  
  public abstract MeasurementValueIdentifierGroupInputData getMeasurementValueIdentifierGroupInputData();

  public abstract void setMeasurementValueIdentifierGroupInputData(MeasurementValueIdentifierGroupInputData aMeasurementValueIdentifierGroupInputData);
  
  public abstract Bool getRetrieveMeasurementsForSpecificMC();

  public abstract void setRetrieveMeasurementsForSpecificMC(Bool paramRetrieveMeasurementsForSpecificMC);

  public static class Factory {
    public static IntervalMeasurementCounterInputData newInstance() {
      // Session lookup and cast. A session that returns another type causes a ClassCastException.
      return (IntervalMeasurementCounterInputData)SessionHolder.getSession().getBusinessComponent(IntervalMeasurementCounterInputData.class);
    }
  }
}
