/*
 * Backs UsageSubscriptionIntervalConsumptionRetrieverInputData with twenty-two private fields, one
 * for each getter and setter pair the interface declares. Each setter assigns its argument to the
 * matching field, and each getter returns that field, with no validation, defaults, copying or
 * cross-field logic. Every field therefore starts as null and stays null until its setter runs.
 * Fields are never derived from one another; for example, setting usagePeriodStartDateTime leaves
 * intervalStartDateTime untouched.
 */
package com.norritec.d1.domain.admin.usageRule.common.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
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

public class UsageSubscriptionIntervalConsumptionRetrieverInputData_Impl
  extends GenericBusinessComponent
  implements UsageSubscriptionIntervalConsumptionRetrieverInputData
{
  /**
   * The typed subscription id is kept apart from the String usageId below; they are not linked,
   * and each must be set on its own.
   */
  private UsageSubscription_Id usId;
  private String usageId;
  /**
   * The usage period bounds are stored as given; the class does not compare them or reject an end
   * that comes before the start.
   */
  private DateTime usagePeriodStartDateTime;
  private DateTime usagePeriodEndDateTime;
  /**
   * The interval window uses a single start but a from/to pair for the end, giving three
   * independent DateTime fields.
   */
  private DateTime intervalStartDateTime;
  private DateTime intervalEndDateTimeFrom;
  private DateTime intervalEndDateTimeTo;
  /**
   * The period format is kept separately from the DateTime fields, and no setter reformats or
   * checks them against it.
   */
  private DateTimeDataTypeLookup periodFormat;
  /**
   * The TOU, UOM, target UOM and SQI are entity references stored without copying.
   */
  private TimeOfUseD1 tou;
  private UnitOfMeasureD1 uom;
  /**
   * Both uom and targetUom share the UnitOfMeasureD1 type and are kept apart; no setter compares
   * or converts between them.
   */
  private UnitOfMeasureD1 targetUom;
  private ServiceQuantityIdentifierD1 sqi;
  private BillConditionD1Lookup billCondition;
  private IntervalUsageConsumptionModeLookup multipleMCsFoundGroupMode;
  /**
   * The common SPI is held as a TimeInterval reference exactly as the caller passes it.
   */
  private TimeInterval commonSPI;
  /**
   * These four lookup fields each hold one option value, and none has a default here.
   */
  private CheckMissingIntervalsLookup checkMissingIntervals;
  private AxisConversionExcessLookup axisConversionExcessLookup;
  private MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethodLookup;
  private ConditionCodeOptionLookup conditionCodeOption;
  /**
   * The usage group and rule codes are plain Strings, not entity references.
   */
  private String usageGroupCode;
  private String usageRuleCode;
  /**
   * The filter algorithm is held as a String; nothing here resolves or checks it.
   */
  private String filterSPDeviceConfigAlgorithm;
  
  public ConditionCodeOptionLookup getConditionCodeOption()
  {
    return this.conditionCodeOption;
  }
  
  public void setConditionCodeOption(ConditionCodeOptionLookup conditionCodeOption)
  {
    this.conditionCodeOption = conditionCodeOption;
  }
  
  /**
   * The setter comes before its getter here, as in the interface; declaration order has no effect
   * on behaviour.
   */
  public void setUsagePeriodStartDateTime(DateTime usagePeriodStartDateTime)
  {
    this.usagePeriodStartDateTime = usagePeriodStartDateTime;
  }
  
  public DateTime getUsagePeriodStartDateTime()
  {
    return this.usagePeriodStartDateTime;
  }
  
  public DateTime getUsagePeriodEndDateTime()
  {
    return this.usagePeriodEndDateTime;
  }
  
  /**
   * Overwrites the end without looking at the stored start.
   */
  public void setUsagePeriodEndDateTime(DateTime usagePeriodEndDateTime)
  {
    this.usagePeriodEndDateTime = usagePeriodEndDateTime;
  }
  
  public void setPeriodFormat(DateTimeDataTypeLookup periodFormat)
  {
    this.periodFormat = periodFormat;
  }
  
  public DateTimeDataTypeLookup getPeriodFormat()
  {
    return this.periodFormat;
  }
  
  public ServiceQuantityIdentifierD1 getSqi()
  {
    return this.sqi;
  }
  
  public void setSqi(ServiceQuantityIdentifierD1 sqi)
  {
    this.sqi = sqi;
  }
  
  public TimeOfUseD1 getTou()
  {
    return this.tou;
  }
  
  public void setTou(TimeOfUseD1 tou)
  {
    this.tou = tou;
  }
  
  public UnitOfMeasureD1 getUom()
  {
    return this.uom;
  }
  
  public void setUom(UnitOfMeasureD1 uom)
  {
    this.uom = uom;
  }
  
  public void setBillCondition(BillConditionD1Lookup billCondition)
  {
    this.billCondition = billCondition;
  }
  
  public BillConditionD1Lookup getBillCondition()
  {
    return this.billCondition;
  }
  
  /**
   * Keeps the caller's TimeInterval reference rather than a copy.
   */
  public void setCommonSPI(TimeInterval commonSPI)
  {
    this.commonSPI = commonSPI;
  }
  
  public TimeInterval getCommonSPI()
  {
    return this.commonSPI;
  }
  
  public UnitOfMeasureD1 getTargetUom()
  {
    return this.targetUom;
  }
  
  /**
   * Replaces only targetUom; the plain uom field keeps its value.
   */
  public void setTargetUom(UnitOfMeasureD1 targetUom)
  {
    this.targetUom = targetUom;
  }
  
  public DateTime getIntervalEndDateTimeFrom()
  {
    return this.intervalEndDateTimeFrom;
  }
  
  /**
   * Sets only the lower end of the interval-end range; the upper end and the interval start stay
   * as they were.
   */
  public void setIntervalEndDateTimeFrom(DateTime intervalEndDateTimeFrom)
  {
    this.intervalEndDateTimeFrom = intervalEndDateTimeFrom;
  }
  
  public DateTime getIntervalEndDateTimeTo()
  {
    return this.intervalEndDateTimeTo;
  }
  
  public void setIntervalEndDateTimeTo(DateTime intervalEndDateTimeTo)
  {
    this.intervalEndDateTimeTo = intervalEndDateTimeTo;
  }
  
  public DateTime getIntervalStartDateTime()
  {
    return this.intervalStartDateTime;
  }
  
  public void setIntervalStartDateTime(DateTime intervalStartDateTime)
  {
    this.intervalStartDateTime = intervalStartDateTime;
  }
  
  public IntervalUsageConsumptionModeLookup getMultipleMCsFoundGroupMode()
  {
    return this.multipleMCsFoundGroupMode;
  }
  
  public void setMultipleMCsFoundGroupMode(IntervalUsageConsumptionModeLookup multipleMCsFoundGroupMode)
  {
    this.multipleMCsFoundGroupMode = multipleMCsFoundGroupMode;
  }
  
  public UsageSubscription_Id getUsId()
  {
    return this.usId;
  }
  
  /**
   * Setting usId does not fill usageId, so readers of either one see only what was set on it.
   */
  public void setUsId(UsageSubscription_Id usId)
  {
    this.usId = usId;
  }
  
  public CheckMissingIntervalsLookup getCheckMissingIntervals()
  {
    return this.checkMissingIntervals;
  }
  
  public void setCheckMissingIntervals(CheckMissingIntervalsLookup checkMissingIntervals)
  {
    this.checkMissingIntervals = checkMissingIntervals;
  }
  
  public AxisConversionExcessLookup getAxisConversionExcessLookup()
  {
    return this.axisConversionExcessLookup;
  }
  
  public void setAxisConversionExcessLookup(AxisConversionExcessLookup axisConversionExcessLookup)
  {
    this.axisConversionExcessLookup = axisConversionExcessLookup;
  }
  
  public MeasurementConditionProcessingMethodLookup getMeasurementConditionProcessingMethodLookup()
  {
    return this.measurementConditionProcessingMethodLookup;
  }
  
  /**
   * Null is accepted and simply clears the option.
   */
  public void setMeasurementConditionProcessingMethodLookup(MeasurementConditionProcessingMethodLookup measurementConditionProcessingMethodLookup)
  {
    this.measurementConditionProcessingMethodLookup = measurementConditionProcessingMethodLookup;
  }
  
  public String getUsageId()
  {
    return this.usageId;
  }
  
  public void setUsageId(String usageId)
  {
    this.usageId = usageId;
  }
  
  public String getFilterSPDeviceConfigAlgorithm()
  {
    return this.filterSPDeviceConfigAlgorithm;
  }
  
  public void setFilterSPDeviceConfigAlgorithm(String filterSPDeviceConfigAlgorithm)
  {
    this.filterSPDeviceConfigAlgorithm = filterSPDeviceConfigAlgorithm;
  }
  
  public String getUsageGroupCode()
  {
    return this.usageGroupCode;
  }
  
  /**
   * Stores the String as given, with no trimming or case change.
   */
  public void setUsageGroupCode(String usageGroupCode)
  {
    this.usageGroupCode = usageGroupCode;
  }
  
  public String getUsageRuleCode()
  {
    return this.usageRuleCode;
  }
  
  public void setUsageRuleCode(String usageRuleCode)
  {
    this.usageRuleCode = usageRuleCode;
  }
}
