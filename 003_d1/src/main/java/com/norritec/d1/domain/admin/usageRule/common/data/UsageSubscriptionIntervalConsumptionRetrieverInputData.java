/*
 * Declares the parameter set for retrieving interval consumption of a usage subscription. It
 * covers subscription identity, a usage period, an interval window, a period format, the SQI, TOU
 * and UOM plus a target UOM, a bill condition, a common SPI, several processing-option lookups,
 * and usage group and rule codes. Callers obtain an instance through Factory.newInstance and fill
 * it with setters before handing it to the retriever. The interface states no required fields and
 * no ordering checks, so any property a caller skips stays unset.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.CheckMissingIntervalsLookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

public abstract interface UsageSubscriptionIntervalConsumptionRetrieverInputData
  extends BusinessComponent
{
  /**
   * The condition code option is typed as ConditionCodeOptionLookup and is separate from the bill
   * condition and the measurement-condition processing method.
   */
  public abstract ConditionCodeOptionLookup getConditionCodeOption();
  
  public abstract void setConditionCodeOption(ConditionCodeOptionLookup conditionCodeOption);
  
  /**
   * The usage period is bounded by a start and an end; nothing here checks that the start is not
   * after the end.
   */
  public abstract void setUsagePeriodStartDateTime(DateTime usagePeriodStartDateTime);
  
  public abstract DateTime getUsagePeriodStartDateTime();
  
  public abstract DateTime getUsagePeriodEndDateTime();
  
  public abstract void setUsagePeriodEndDateTime(DateTime usagePeriodEndDateTime);
  
  /**
   * The period format is typed as DateTimeDataTypeLookup, separate from the date-time values it
   * sits beside.
   */
  public abstract void setPeriodFormat(DateTimeDataTypeLookup periodFormat);
  
  public abstract DateTimeDataTypeLookup getPeriodFormat();
  
  public abstract ServiceQuantityIdentifierD1 getSqi();
  
  public abstract void setSqi(ServiceQuantityIdentifierD1 sqi);
  
  /**
   * TOU, UOM and SQI are passed as entity objects, not as code strings.
   */
  public abstract TimeOfUseD1 getTou();
  
  public abstract void setTou(TimeOfUseD1 tou);
  
  public abstract UnitOfMeasureD1 getUom();
  
  public abstract void setUom(UnitOfMeasureD1 uom);
  
  public abstract void setBillCondition(BillConditionD1Lookup billCondition);
  
  public abstract BillConditionD1Lookup getBillCondition();
  
  /**
   * The common SPI is a TimeInterval value, not a count.
   */
  public abstract void setCommonSPI(TimeInterval commonSPI);
  
  public abstract TimeInterval getCommonSPI();
  
  /**
   * The target UOM is a second, independent UnitOfMeasureD1 next to getUom; setting one never sets
   * the other.
   */
  public abstract UnitOfMeasureD1 getTargetUom();
  
  public abstract void setTargetUom(UnitOfMeasureD1 targetUom);
  
  /**
   * The interval end is given as a from/to range, while the interval start is a single value; the
   * caller must supply the range in order.
   */
  public abstract DateTime getIntervalEndDateTimeFrom();
  
  public abstract void setIntervalEndDateTimeFrom(DateTime intervalEndDateTimeFrom);
  
  public abstract DateTime getIntervalEndDateTimeTo();
  
  public abstract void setIntervalEndDateTimeTo(DateTime intervalEndDateTimeTo);
  
  public abstract DateTime getIntervalStartDateTime();
  
  public abstract void setIntervalStartDateTime(DateTime intervalStartDateTime);
  
  /**
   * The getter and setter names say group mode, but the value is typed as
   * IntervalUsageConsumptionModeLookup.
   */
  public abstract IntervalUsageConsumptionModeLookup getMultipleMCsFoundGroupMode();
  
  public abstract void setMultipleMCsFoundGroupMode(IntervalUsageConsumptionModeLookup multipleMCsFoundGroupMode);
  
  /**
   * usId is a typed UsageSubscription_Id, while getUsageId returns a separate plain String; the
   * two are independent properties.
   */
  public abstract UsageSubscription_Id getUsId();
  
  public abstract void setUsId(UsageSubscription_Id usId);
  
  public abstract CheckMissingIntervalsLookup getCheckMissingIntervals();
  
  public abstract void setCheckMissingIntervals(CheckMissingIntervalsLookup checkMissingIntervals);
  
  public abstract AxisConversionExcessLookup getAxisConversionExcessLookup();
  
  public abstract void setAxisConversionExcessLookup(AxisConversionExcessLookup axisConversionExcessLookup);
  
  public abstract MeasurementConditionProcessingMethodLookup getMeasurementConditionProcessingMethodLookup();
  
  public abstract void setMeasurementConditionProcessingMethodLookup(MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethodLookup);
  
  public abstract String getUsageId();
  
  public abstract void setUsageId(String usageId);
  
  /**
   * The filter algorithm is passed as a String, not as an algorithm object.
   */
  public abstract String getFilterSPDeviceConfigAlgorithm();
  
  public abstract void setFilterSPDeviceConfigAlgorithm(String filterSPDeviceConfigAlgorithm);
  
  /**
   * The usage group and rule codes here are Strings, unlike the entity-typed accessors of the same
   * names in CalculateMCSetAlgorithmInputData.
   */
  public abstract String getUsageGroupCode();
  
  public abstract void setUsageGroupCode(String usageGroupCode);
  
  public abstract String getUsageRuleCode();
  
  public abstract void setUsageRuleCode(String usageRuleCode);
  
  public static class Factory
  {
    /**
     * Resolves the object from the current session's component lookup by interface class; the cast
     * throws ClassCastException if the session returns an object of another type.
     */
    public static UsageSubscriptionIntervalConsumptionRetrieverInputData newInstance()
    {
      return (UsageSubscriptionIntervalConsumptionRetrieverInputData)SessionHolder.getSession()
        .getBusinessComponent(UsageSubscriptionIntervalConsumptionRetrieverInputData.class);
    }
  }
}
