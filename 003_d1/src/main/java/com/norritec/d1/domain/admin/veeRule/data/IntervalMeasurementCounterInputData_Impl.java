/*
 * Keeps the counter inputs as plain mutable fields, with getters and setters that store and return
 * references unchanged. Several fields start with non-null defaults, so a fresh instance reads
 * sensibly without setup. The user-edited and specific-component flags start as Bool.FALSE, and
 * both non-normal bounds start at BigInteger.ZERO. The other fields stay null until set, so
 * readers must handle null there. These include the meter-exchange flag, the condition range list
 * and both group inputs.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;
import java.util.List;

public class IntervalMeasurementCounterInputData_Impl extends GenericBusinessComponent
  implements IntervalMeasurementCounterInputData
{
  private DateTime currentMeasurementDateTime;
  private DateTime measurementStartDateTime;
  private DateTime measurementEndDateTime;
  private MeasuringComponent measuringComponent;
  /**
   * Defaults to Bool.FALSE, so an instance that was never set reads as not user edited.
   */
  private Bool isUserEditedMeasurement = Bool.FALSE;
  /**
   * Kept by reference and null until set.
   */
  private List<ConditionRangeListData> conditionRangeListData;
  /**
   * Both bounds default to zero, so an unset instance reads a range of 0 to 0 rather than null.
   */
  private BigInteger conditionTopRangeForNonNormal = BigInteger.ZERO;
  private BigInteger conditionBottomRangeForNonNormal = BigInteger.ZERO;
  /**
   * Has no initializer, unlike the other Bool fields. getIncludeMeterExchangeForDifferentMCType
   * therefore returns null, not Bool.FALSE, until it is set.
   */
  private Bool includeMeterExchangeForDifferentMCType;
  /**
   * Defaults to Bool.FALSE.
   */
  private Bool retrieveMeasurementsForSpecificMC = Bool.FALSE;
  /**
   * Both group inputs are stored by reference and stay null until set.
   */
  private LogicalChannelGroupInputData logicalChannelGroupInputData;
  private MeasurementValueIdentifierGroupInputData measurementValueIdentifierGroupInputData;

  public DateTime getCurrentMeasurementDateTime()
  {
    return this.currentMeasurementDateTime;
  }

  public void setCurrentMeasurementDateTime(DateTime paramCurrentMeasurementDateTime)
  {
    this.currentMeasurementDateTime = paramCurrentMeasurementDateTime;
  }

  public Bool getIncludeMeterExchangeForDifferentMCType()
  {
    return this.includeMeterExchangeForDifferentMCType;
  }

  public void setIncludeMeterExchangeForDifferentMCType(Bool paramIncludeMeterExchangeForDifferentMCType)
  {
    this.includeMeterExchangeForDifferentMCType = paramIncludeMeterExchangeForDifferentMCType;
  }

  public DateTime getMeasurementStartDateTime()
  {
    return this.measurementStartDateTime;
  }

  public void setMeasurementStartDateTime(DateTime paramMeasurementStartDateTime)
  {
    this.measurementStartDateTime = paramMeasurementStartDateTime;
  }

  public DateTime getMeasurementEndDateTime()
  {
    return this.measurementEndDateTime;
  }

  public void setMeasurementEndDateTime(DateTime paramMeasurementEndDateTime)
  {
    this.measurementEndDateTime = paramMeasurementEndDateTime;
  }

  public MeasuringComponent getMeasuringComponent()
  {
    return this.measuringComponent;
  }

  public void setMeasuringComponent(MeasuringComponent paramMeasuringComponent)
  {
    this.measuringComponent = paramMeasuringComponent;
  }

  public Bool getIsUserEditedMeasurement()
  {
    return this.isUserEditedMeasurement;
  }

  public void setIsUserEditedMeasurement(Bool paramIsUserEditedMeasurement)
  {
    // Overwrites the Bool.FALSE default. Passing null makes getIsUserEditedMeasurement return null
    // from then on.
    this.isUserEditedMeasurement = paramIsUserEditedMeasurement;
  }

  public List<ConditionRangeListData> getConditionRangeListData()
  {
    return this.conditionRangeListData;
  }

  public void setConditionRangeListData(List<ConditionRangeListData> paramConditionRangeListData)
  {
    this.conditionRangeListData = paramConditionRangeListData;
  }

  public BigInteger getConditionBottomRangeForNonNormal()
  {
    return this.conditionBottomRangeForNonNormal;
  }

  public void setConditionBottomRangeForNonNormal(BigInteger paramConditionBottomRangeForNonNormal)
  {
    this.conditionBottomRangeForNonNormal = paramConditionBottomRangeForNonNormal;
  }

  public BigInteger getConditionTopRangeForNonNormal()
  {
    return this.conditionTopRangeForNonNormal;
  }

  public void setConditionTopRangeForNonNormal(BigInteger paramConditionTopRangeForNonNormal)
  {
    // No check keeps top at or above bottom. Setting top to 5 with bottom left at 0 gives 0 to 5,
    // but setting only bottom to 5 gives 5 to 0.
    this.conditionTopRangeForNonNormal = paramConditionTopRangeForNonNormal;
  }

  public LogicalChannelGroupInputData getLogicalChannelGroupInputData()
  {
    return this.logicalChannelGroupInputData;
  }

  public void setLogicalChannelGroupInputData(LogicalChannelGroupInputData paramLogicalChannelGroupInputData)
  {
    this.logicalChannelGroupInputData = paramLogicalChannelGroupInputData;
  }
  
  public MeasurementValueIdentifierGroupInputData getMeasurementValueIdentifierGroupInputData()
  {
    return this.measurementValueIdentifierGroupInputData;
  }

  public void setMeasurementValueIdentifierGroupInputData(MeasurementValueIdentifierGroupInputData paramMeasurementValueIdentifierGroupInputData)
  {
    this.measurementValueIdentifierGroupInputData = paramMeasurementValueIdentifierGroupInputData;
  }
  
  public Bool getRetrieveMeasurementsForSpecificMC()
  {
    return this.retrieveMeasurementsForSpecificMC;
  }

  public void setRetrieveMeasurementsForSpecificMC(Bool paramRetrieveMeasurementsForSpecificMC)
  {
    // Replaces the Bool.FALSE default, with null accepted as well.
    this.retrieveMeasurementsForSpecificMC = paramRetrieveMeasurementsForSpecificMC;
  }
}
