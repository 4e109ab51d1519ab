package com.norritec.d1.domain.aggregation.algorithm;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.BucketTypeLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionAmountAndConditionData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionInputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionOutputData;
import com.norritec.d1.domain.measurement.measurementServices.convertScalarToInterval.ConvertScalarConsumptionToInterval;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This enter-status algorithm aggregates measurements of an aggregator measuring component into
 * quality buckets, by condition and by timeliness. It produces both counts and quantities.
 */
public class AggregateMeasurementCountAndQuantityAlgComp_Impl
    extends AggregateMeasurementCountAndQuantityAlgComp_Gen
    implements BusinessObjectEnterStatusAlgorithmSpot{
  private BigInteger conditionTopRangeForRegular;//The top range to base counts for regular measurements on.
  private BigInteger conditionBottomRangeForRegular;//The bottom range to base counts for regular measurements on.
  private BigInteger conditionTopRangeForEstimated;//The top range to base counts for estimated measurements on.
  private BigInteger conditionBottomRangeForEstimated;//The bottom range to base counts for estimated measurements on.
  private BigInteger conditionTopRangeForNoReadOutage;//The top range to base counts for no read outage measurements on.
  private BigInteger conditionBottomRangeForNoReadOutage;//The bottom range to base counts for no read outage measurements on.
  private BigInteger conditionTopRangeForNoReadOther;//The top range to base counts for no read other measurements on.
  private BigInteger conditionBottomRangeForNoReadOther;//The bottom range to base counts for no read other measurements on.
  private BigInteger conditionTopRangeForMissing;//The top range to base counts for missing measurements on.
  private BigInteger conditionBottomRangeForMissing;//The bottom range to base counts for missing measurements on.
  private BigInteger conditionTopRangeForMiscCondition1;//The top range to base counts for miscellaneous condition 1 on.
  private BigInteger conditionBottomRangeForMiscCondition1;//The bottom range to base counts for miscellaneous condition 1 on.
  private BigInteger conditionTopRangeForMiscCondition2;//The top range to base counts for miscellaneous condition 2 on.
  private BigInteger conditionBottomRangeForMiscCondition2;//The bottom range to base counts for miscellaneous condition 2 on.
  private BigInteger conditionTopRangeToTreatAsMissing1;//The condition range to treat as missing 1 - top range.
  private BigInteger conditionBottomRangeToTreatAsMissing1;//The condition range to treat as missing 1 - bottom range.
  private BigInteger conditionTopRangeToTreatAsMissing2;//The condition range to treat as missing 2 - top range.
  private BigInteger conditionBottomRangeToTreatAsMissing2;//The condition range to treat as missing 2 - bottom range.
  private BigInteger conditionTopRangeToTreatAsMissing3;//The condition range to treat as missing 3 - top range.
  private BigInteger conditionBottomRangeToTreatAsMissing3;//The condition range to treat as missing 3 - bottom range.
  private String conditionForNewAggregatedMeasurements;//The measurement condition of the new aggregated measurement.
  private String includeUserEditedMeasure;//Flag that indicates if the quality buckets show a bucket count for user edited measurements, Y/N.
  
  private MeasuringComponentType aggregatorMCType = null;//The measuring component type of the aggregator measuring component.
  private MeasuringComponent aggregatorMC = null;//The measuring component whose measurements are being aggregated.
  private TimeZone timeZone = null;//The time zone according to which the times and dates of measurement will be determined. Gotten from Measurement component (preferred) or Measurement component type.
  private ValueIdentifierTypeLookup valueIdentifierType = null;
  private UnitOfMeasureD1 sourceUOM = null;
  private UnitOfMeasureD1 derivedUOM = null;
  private TimeInterval derivedSPI = null;
  private BigDecimal maximumLateBottomRange;
  private MeasuringComponent timelineQuantityMC;
  private MeasuringComponent timelineQualityMC;
  /**
   * Keyed by measurement date and time. Each inner map holds a summed count per value identifier.
   */
  private Map<DateTime, Map> timelinessQualityCountMeasurementMap = null;
  /**
   * Keyed by measurement date and time. Each inner map holds a summed quantity per value
   * identifier.
   */
  private Map<DateTime, Map> timelinessQuantityMeasurementMap = null;
  /**
   * Each key is a whole step inside a late bucket's bottom-to-top range, mapped to that bucket's
   * value identifier.
   */
  private Map<BigInteger, ValueIdentifierTypeLookup> lateTimeLineValueIdentifierLookupMap;
  private Map<BigDecimal, ValueIdentifierTypeLookup> lateTimeLineTopRangeAndValueIdentifierLookupMap;
  private ValueIdentifierTypeLookup missingTimeLineValueIdentifierLookup;
  private ValueIdentifierTypeLookup onTimeLineValueIdentifierLookup;
  private ValueIdentifierTypeLookup maximumLateTimeLineValueIdentifierLookup;
  private Factor heatingDegreeDaysFactor;
  private Factor coolingDegreeDaysFactor;
  private BigInteger numberOfIntervals;
  
  
  /**
   * The measuring component count of the row being processed, replaced on every row.
   */
  private BigDecimal mcCount = null;
  TimeZone installationTimeZone = null;
  TimeZone mcTimeZone = null;
  
  /**
   * Adds the row's count to a single timeliness bucket. The order is treat-as-missing, then on
   * time, then maximum late, then late.
   */
  private void bucketizeByMeasurementTimelinessCount( BigInteger measurementConditionInteger, DateTime measurementDateTime, ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate) {
    
    // The treat-as-missing ranges are checked before the on-time, maximum-late and late buckets. A
    // condition inside one of them is counted only as missing for timeliness. Each range needs
    // both bounds, and both bounds are inclusive.
    if((notNull(conditionBottomRangeToTreatAsMissing1) && notNull(conditionTopRangeToTreatAsMissing1) && ((measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing1)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing1)) <= 0)) 
        || (notNull(conditionBottomRangeToTreatAsMissing2) && notNull(conditionTopRangeToTreatAsMissing2) && ((measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing2)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing2)) <= 0)) 
        || (notNull(conditionBottomRangeToTreatAsMissing3) && notNull(conditionTopRangeToTreatAsMissing3) && ((measurementConditionInteger.compareTo(conditionBottomRangeToTreatAsMissing3)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeToTreatAsMissing3)) <= 0))
        && notNull(missingTimeLineValueIdentifierLookup)) {
      addToTimelinessQualityValues(missingTimeLineValueIdentifierLookup, measurementDateTime);
      return;
    }
    
    // Without an identifier from the hours-late value, the row gets no timeliness count unless it
    // was already treated as missing.
    if(isNull(valueIdentifierFromNumHrsLate)) {
      return;
    }
    
    if(notNull(onTimeLineValueIdentifierLookup) && (valueIdentifierFromNumHrsLate.compareTo(onTimeLineValueIdentifierLookup) == 0)) {
      addToTimelinessQualityValues(onTimeLineValueIdentifierLookup, measurementDateTime);
      return;
    } 
    
    // A maximum-late match is counted only when a maximum-late bucket with a bottom range was
    // configured.
    if(notNull(maximumLateBottomRange) && notNull(maximumLateTimeLineValueIdentifierLookup) && (valueIdentifierFromNumHrsLate.compareTo(maximumLateTimeLineValueIdentifierLookup) == 0)) {
      addToTimelinessQualityValues(maximumLateTimeLineValueIdentifierLookup, measurementDateTime);
      return;
    } 
    
    ValueIdentifierTypeLookup lateTimeValueIdentifierTypeLookup = null;

    // Late buckets are only configured if this map exists, so once any late bucket is set up,
    // every identifier that is neither on time nor maximum late is counted under its own
    // identifier. The identifier itself is not looked up in this map.
    if(notNull(lateTimeLineValueIdentifierLookupMap)) {
      lateTimeValueIdentifierTypeLookup = valueIdentifierFromNumHrsLate;
    }
    
    if(notNull(lateTimeValueIdentifierTypeLookup)) {
      addToTimelinessQualityValues(lateTimeValueIdentifierTypeLookup, measurementDateTime);
      return;
    }
    
  }
  
  /**
   * Adds the row's count to a single quality bucket, chosen by the user-edited flag or by the
   * measurement condition.
   */
  private void bucketizeByMeasurementConditionCount(BigInteger measurementConditionInteger, DateTime measurementDateTime, UserEditedLookup userEditedLookup) {
    
    // A user-edited measurement is checked first, so it takes precedence over every condition
    // range. It applies only when the flag is exactly "Y".
    if((notNull(includeUserEditedMeasure)) && ("Y".equals(includeUserEditedMeasure)) && (notNull(userEditedLookup)) && (!userEditedLookup.isBlankLookupValue()) && (userEditedLookup.isUserEdited())) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_3, measurementDateTime);
      return;
    }
    
    // The ranges are tried in a fixed order, and the first one containing the condition wins. Both
    // bounds are inclusive. A range with either bound null is skipped. A condition that matches no
    // range is not counted.
    if((notNull(conditionBottomRangeForRegular)) && (notNull(conditionTopRangeForRegular)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForRegular)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForRegular)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_1, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForEstimated)) && (notNull(conditionTopRangeForEstimated)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForEstimated)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForEstimated)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_2, measurementDateTime);
      return;
    }
    
    if((notNull(conditionBottomRangeForNoReadOutage)) && (notNull(conditionTopRangeForNoReadOutage)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForNoReadOutage)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForNoReadOutage)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_6, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForNoReadOther)) && (notNull(conditionTopRangeForNoReadOther)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForNoReadOther)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForNoReadOther)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_7, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForMissing)) && (notNull(conditionTopRangeForMissing)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForMissing)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForMissing)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_8, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForMiscCondition1)) && (notNull(conditionTopRangeForMiscCondition1)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition1)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition1)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_9, measurementDateTime);
      return;
    } 
    
    if((notNull(conditionBottomRangeForMiscCondition2)) && (notNull(conditionTopRangeForMiscCondition2)) && ((measurementConditionInteger.compareTo(conditionBottomRangeForMiscCondition2)) >= 0) && ((measurementConditionInteger.compareTo(conditionTopRangeForMiscCondition2)) <= 0)) {
      addToMeasuredQualityValues(ValueIdentifierTypeLookup.constants.VALUE_1_0, measurementDateTime);
      return;
    } 
    
  }
  
  /**
   * Does nothing unless both a timeliness quality measuring component and its map are present.
   */
  private void addToTimelinessQualityValues(ValueIdentifierTypeLookup valueIdentifierTypeLookup,DateTime measurementDateTime) {
    if(notNull(timelineQualityMC) && notNull(timelinessQualityCountMeasurementMap)) {

      Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = timelinessQualityCountMeasurementMap.get(measurementDateTime);

      // The inner map is created on the first hit for a date and time. The put below stores it, so
      // later hits add to it.
      if(isNull(valueIdentifierMap)) {
        valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
      }

      BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);

      // The first hit for an identifier takes the row's count as is. Later hits add to it.
      if(notNull(value)) {
        value = value.add(mcCount);
      } else {
        value = mcCount;
      }

      valueIdentifierMap.put(valueIdentifierTypeLookup, value);
      timelinessQualityCountMeasurementMap.put(measurementDateTime, valueIdentifierMap);
    }
  }
  
  /**
   * Does nothing unless both a timeliness quantity measuring component and its map are present.
   */
  private void addToTimelinessQuantityValues(BigDecimal actualMeasurementValueCalculated, ValueIdentifierTypeLookup valueIdentifierTypeLookup,DateTime measurementDateTime) {
    if(notNull(timelineQuantityMC) && notNull(timelinessQuantityMeasurementMap)) {

      Map<ValueIdentifierTypeLookup, BigDecimal> valueIdentifierMap = timelinessQuantityMeasurementMap.get(measurementDateTime);

      if(isNull(valueIdentifierMap)) {
        valueIdentifierMap = new HashMap<ValueIdentifierTypeLookup, BigDecimal>();
      }

      BigDecimal value = valueIdentifierMap.get(valueIdentifierTypeLookup);

      // Quantities are summed per date and time and per value identifier in the same way as the
      // counts.
      if(notNull(value)) {
        value = value.add(actualMeasurementValueCalculated);
      } else {
        value = actualMeasurementValueCalculated;
      }

      valueIdentifierMap.put(valueIdentifierTypeLookup, value);
      timelinessQuantityMeasurementMap.put(measurementDateTime, valueIdentifierMap);
    }
  }
  /**
   * Builds the intervals that fall in the window, one per consumption entry, each spaced one
   * derived interval after the previous one.
   */
  private  List<IntervalConsumptionData> createIntervals(List<ConsumptionAmountAndConditionData> intervalConsumptionList,DateTime inputIntervalDateTime,DateTime adjustedGtt1StartDate,DateTime adjustedGtt1EndDate) {
    List<IntervalConsumptionData> intervalsList = new ArrayList<IntervalConsumptionData>();
    DateTime intervalDateTime = inputIntervalDateTime;
    for(ConsumptionAmountAndConditionData consumptionData : intervalConsumptionList) {
      // The time is advanced before the window check, so each entry is stamped with the end of its
      // interval. For example, with a start of 00:00 and a 15 minute interval, the first entry is
      // 00:15 and the second is 00:30.
      intervalDateTime = intervalDateTime.add(derivedSPI);
      // The window excludes its start and includes its end. Entries outside it still advance the
      // clock but are dropped.
      if (intervalDateTime.compareTo(adjustedGtt1StartDate) > 0 && intervalDateTime.compareTo(adjustedGtt1EndDate) <= 0) {
        IntervalConsumptionData intervalConsumption = IntervalConsumptionData.Factory.newInstance();
        intervalConsumption.setDateTime(intervalDateTime);
        intervalConsumption.setConsumptionAmount(consumptionData.getConsumptionAmount());
        intervalConsumption.setCondition(consumptionData.getCondition());
        intervalsList.add(intervalConsumption);
      }
      
    }
    return intervalsList;
  }
  
  /**
   * Converts scalar consumption to intervals of the derived unit of measure and derived interval
   * length.
   */
  private  ConvertScalarConsumptionOutputData convertScalarConsumptionToInterval(List<ScalarConsumptionData> scalarConsumptionList, MeasuringComponentType mcType) {
    ConvertScalarConsumptionInputData inputData = ConvertScalarConsumptionInputData.Factory.newInstance();
    inputData.setScalarConsumptionList(scalarConsumptionList);
    // A condition flag is passed only for a single scalar entry.
    if(scalarConsumptionList.size() == 1) {
      inputData.setConditionFlag(scalarConsumptionList.get(0).getCondition());
    }
    inputData.setIntervalUnitOfMeasure(derivedUOM);
    inputData.setSecondsPerInterval(derivedSPI);
    // A measurement value identifier converts by measuring component type, and any other
    // identifier converts by the source unit of measure.
    if(valueIdentifierType.isMeasurement()) {
      inputData.setMeasuringComponentType(mcType);
    } else {
      inputData.setUnitOfMeasure(sourceUOM);
    }
    
    ConvertScalarConsumptionToInterval convertScalarToInterval = ConvertScalarConsumptionToInterval.Factory.newInstance();
    return convertScalarToInterval.convertScalarToInterval(inputData);
  }
  
  /**
   * Each row returned for an interval type is bucketed four ways: by condition count, timeliness
   * count, condition quantity and timeliness quantity.
   */
  private void processDataWhenMCTypeIsInterval(TimeInterval gttMCSPI, MeasuringComponentType mcType) {
    // Intervals per day, using integral division: an interval of 900 seconds gives 96 and 3600
    // gives 24. An interval that does not divide 86400 evenly is truncated, for example 7 seconds
    // gives 12342.
    numberOfIntervals = BigInteger.valueOf(86400/gttMCSPI.getAsSeconds());
    List<SQLResultRow> intervalConsumptionResult = retrieveIntervalConsumptionData(gttMCSPI,mcType);
    // No rows means nothing is bucketed.
    if(isNull(intervalConsumptionResult) || intervalConsumptionResult.isEmpty()) {
      return;
    }
    
    DateTime currentIntervaleasurementDateTime = null;
    BigInteger measurementConditionInteger;
    for (Iterator<SQLResultRow> iterator = intervalConsumptionResult.iterator(); iterator.hasNext();) {
      SQLResultRow currentRow = (SQLResultRow) iterator.next();
      String measurementCondition = currentRow.getString("MSRMT_COND_FLG");
      // Reset on every row so that a blank flag does not carry over the previous row's condition.
      measurementConditionInteger = null;
      if(notBlank(measurementCondition)) {
        measurementConditionInteger = new BigInteger(measurementCondition);
      }
      // This count is added by addToTimelinessQualityValues, so it must be set from the current
      // row before the bucketize calls below.
      mcCount = currentRow.getBigDecimal("MC_COUNT");
      BigDecimal measurementValue = currentRow.getBigDecimal("MSR_VALUE");
      UserEditedLookup userEditedLookup = (UserEditedLookup) LookupHelper.getLookupInstance(UserEditedLookup.class,currentRow.getString("USER_EDITED_FLG"));
      ValueIdentifierTypeLookup valueIdentifierFromNumHrsLate = (ValueIdentifierTypeLookup) LookupHelper.getLookupInstance(ValueIdentifierTypeLookup.class,currentRow.getString("IMD_HRS_LATE"));
      currentIntervaleasurementDateTime = currentRow.getDateTime("MSRMT_DTTM");
      
      //we need to shift the date according to the time zone
      if(!installationTimeZone.equals(mcTimeZone)) {
        currentIntervaleasurementDateTime = shiftDateTimeStandardToStandard(mcTimeZone,currentIntervaleasurementDateTime);
      }
      
      bucketizeByMeasurementConditionCount(measurementConditionInteger,currentIntervaleasurementDateTime,userEditedLookup);
      bucketizeByMeasurementTimelinessCount(measurementConditionInteger,currentIntervaleasurementDateTime,valueIdentifierFromNumHrsLate);
      bucketizeByMeasurementConditionQuantity(measurementConditionInteger,currentIntervaleasurementDateTime,userEditedLookup,measurementValue);
      bucketizeByMeasurementTimelinessQuantity(measurementConditionInteger,currentIntervaleasurementDateTime,valueIdentifierFromNumHrsLate,measurementValue);
      
    }
  }
  /**
   * Copies the algorithm's soft parameters into fields so that the bucketing methods can read
   * them.
   */
  private void populateSoftParameters() {
  conditionTopRangeForRegular=getConditionTopRangeForRegular();
  conditionBottomRangeForRegular=getConditionBottomRangeForRegular();
  conditionTopRangeForEstimated=getConditionTopRangeForEstimated();
  conditionBottomRangeForEstimated=getConditionBottomRangeForEstimated();
  conditionTopRangeForNoReadOutage=getConditionTopRangeForNoReadOutage();
  conditionBottomRangeForNoReadOutage=getConditionBottomRangeForNoReadOutage();
  conditionTopRangeForNoReadOther=getConditionTopRangeForNoReadOther();
  conditionBottomRangeForNoReadOther=getConditionBottomRangeForNoReadOther();
  conditionTopRangeForMissing=getConditionTopRangeForMissing();
  conditionBottomRangeForMissing=getConditionBottomRangeForMissing();
  conditionTopRangeForMiscCondition1=getConditionTopRangeForMiscCondition1();
  conditionBottomRangeForMiscCondition1=getConditionBottomRangeForMiscCondition1();
  conditionTopRangeForMiscCondition2=getConditionTopRangeForMiscCondition2();
  conditionBottomRangeForMiscCondition2=getConditionBottomRangeForMiscCondition2();
  conditionTopRangeToTreatAsMissing1=getConditionTopRangeToTreatAsMissing1();
  conditionBottomRangeToTreatAsMissing1=getConditionBottomRangeToTreatAsMissing1();
  conditionTopRangeToTreatAsMissing2=getConditionTopRangeToTreatAsMissing2();
  conditionBottomRangeToTreatAsMissing2=getConditionBottomRangeToTreatAsMissing2();
  conditionTopRangeToTreatAsMissing3=getConditionTopRangeToTreatAsMissing3();
  conditionBottomRangeToTreatAsMissing3=getConditionBottomRangeToTreatAsMissing3();
  conditionForNewAggregatedMeasurements=getConditionForNewAggregatedMeasurements();
  includeUserEditedMeasure=getIncludeUserEditedMeasure();
  }
  
  private void populateMemberVariables() {
    deriveUOMAndSPI();
    // The measuring component's time zone is preferred over the type's. If neither has one,
    // timeZone stays null.
    if(isNull(aggregatorMC.getTimeZoneId())) {
      if(notNull(aggregatorMCType.getTimeZoneId())) {
        timeZone = (TimeZone) aggregatorMCType.getTimeZoneId().getEntity();
      }
    } else {
      timeZone = (TimeZone) aggregatorMC.getTimeZoneId().getEntity();
    }
    // The timeliness configuration comes from the master configuration business object. The
    // degree-day factors and timeliness buckets below are read from it.
    BusinessObjectInstance timeLinessMasterConfig = BusinessObjectInstance.create("D2-TimelinessMasterConfig");
    timeLinessMasterConfig.set("bo","D2-TimelinessMasterConfig");
    timeLinessMasterConfig = BusinessObjectDispatcher.read(timeLinessMasterConfig);
    heatingDegreeDaysFactor = (Factor)timeLinessMasterConfig.getEntity("heatingDegreeDaysFactor",Factor.class);
    coolingDegreeDaysFactor = (Factor)timeLinessMasterConfig.getEntity("coolingDegreeDaysFactor",Factor.class);
    
    COTSInstanceNode timeLinessGroup = timeLinessMasterConfig.getGroup("timeliness");
    COTSInstanceList timelinessBucketsList = timeLinessGroup.getList("timelinessBuckets");
    
    Iterator<COTSInstanceListNode> iter = timelinessBucketsList.iterator();
    
    while (iter.hasNext()) {
      COTSInstanceListNode each = iter.next();
      
      BucketTypeLookup bucketType = (BucketTypeLookup) each.getLookup("bucketType");
      ValueIdentifierTypeLookup valueIdentifierLookup = (ValueIdentifierTypeLookup) each.getLookup("valueIdentifierType");
      
      // Each bucket row sets one configuration. If two rows share a type, the later row overwrites
      // the earlier one.
      if(bucketType.isOnTime()) {
        onTimeLineValueIdentifierLookup = valueIdentifierLookup;
        continue;
      }
      
      if(bucketType.isMissing()) {
        missingTimeLineValueIdentifierLookup = valueIdentifierLookup;
        continue;
      }
      
      if(bucketType.isMaximumLate()) {
        maximumLateBottomRange = each.getNumber("bottomRangeTime");
        maximumLateTimeLineValueIdentifierLookup = valueIdentifierLookup;
        continue;
      }
      
      if(bucketType.isLate()) {
        // The maps are created on the first late bucket only. They stay null when no late bucket
        // is configured, and the timeliness count relies on that.
        if(isNull(lateTimeLineValueIdentifierLookupMap)) {
          lateTimeLineValueIdentifierLookupMap = new HashMap<BigInteger, ValueIdentifierTypeLookup>();
          lateTimeLineTopRangeAndValueIdentifierLookupMap = new HashMap<BigDecimal, ValueIdentifierTypeLookup>();
        }
        BigDecimal lateBottomRange = each.getNumber("bottomRangeTime");
        BigDecimal lateTopRange = each.getNumber("topRangeTime");
        BigInteger key = null;
        // Keyed by the top range. A bucket sharing a top range with an earlier one replaces it.
        lateTimeLineTopRangeAndValueIdentifierLookupMap.put(lateTopRange, valueIdentifierLookup);
        // map every whole step from the bottom range up to (not including) the top range to this bucket
        for(BigDecimal counter = lateBottomRange; counter.compareTo(lateTopRange) < 0; counter=counter.add(BigDecimal.ONE)) {
          // The fraction is truncated, so a bottom of 2 and a top of 5 give keys 2, 3 and 4. A
          // bottom of 1.5 and a top of 4 also step by one and give keys 1, 2 and 3. If the bottom
          // is not below the top, no keys are added. When buckets overlap, a later bucket
          // overwrites the earlier keys.
          key = counter.toBigInteger();
          lateTimeLineValueIdentifierLookupMap.put(key, valueIdentifierLookup);
        }
      }
      
    }
    // This runs last because it depends on the timeliness buckets loaded above.
    populateValueIdentiferLookupCounterMap();
  }

}
