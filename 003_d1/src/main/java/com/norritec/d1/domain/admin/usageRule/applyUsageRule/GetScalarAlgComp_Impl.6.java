package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.AllowEstimateLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.api.lookup.IntervalsShiftCorrectedLookup;
import com.norritec.d1.api.lookup.IsEstimateLookup;
import com.norritec.d1.api.lookup.ScalarEndRangeOptionLookup;
import com.norritec.d1.api.lookup.StartEndShiftCorrectedLookup;
import com.norritec.d1.api.lookup.StartMeasurementSearchOptionLookup;
import com.norritec.d1.api.lookup.StopMeasurementSearchOptionLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.usageRule.routines.UsageRulesHelper;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import java.util.List;

/**
 * Applies a usage rule that finds a start and a stop scalar measurement for measuring components.
 * It keeps the earliest start, the first end, and an alignment date as fields across calls, so the
 * order of calls affects the results.
 */
public class GetScalarAlgComp_Impl extends GetScalarAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {
	  private BusinessObjectInstance usageTranBoData;
	  private DateTime usageScalarMCEndDateTimeTo;
	  private DateTime workScalarUsagePeriodStartDateTime;
	  private DateTime workScalarUsagePeriodEndDateTime;
	  private Date expectedWorkDate;
	  private Bool findMeasurementsWithinUSStartStopDayBool;
	  private StartMeasurementSearchOptionLookup startMeasurementSearchOptionLookup;
	  private StopMeasurementSearchOptionLookup stopMeasurementSearchOptionLookup;
	  private TimeZone usageTimeZone = null;
	  private ScalarEndRangeOptionLookup scalarEndRangeOptionLookup = null;
	  private boolean isMeterExchange = false;
	  private int spDeviceConfigCount = 0;
	  private Bool skipDeviceConfigMC = Bool.FALSE;
	  private ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
	  private UsageRulesHelper usageRuleHelper = UsageRulesHelper.Factory.newInstance();
	  private TimeZone installationTimeZone;
	  private String usageSubscriptionMoCode;
	  private String usageSubscriptionId;
	  private DateTime alignStartDate;
	  /**
	   * Looks for a usable measurement exactly at dateTime, because the start and end of the
	   * search are the same instant. Only if none exists at that instant and the day-search flag
	   * is TRUE does it search within the day. Returns null when nothing is found.
	   */
	  private Measurement findStartMeasurementRecord(Bool isUsageStartPeriod, MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi, DateTime dateTime) {
	    Measurement startMeasurement = null;
	    ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	    consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
	    consumptionRetrieverInputData.setStartDateTime(dateTime);
	    consumptionRetrieverInputData.setEndDateTime(dateTime);
	    consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
	    List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
	    // This is evaluated before the result check, so it runs even when no measurement exists at
	    // dateTime.
	    skipDeviceConfigMC = skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate(dateTime);
	    if (!isNull(measurementList) && measurementList.size() >= 1) {
	      // Only the first returned row is used.
	      QueryResultRow mRow = measurementList.iterator().next();
	      DateTime currentMeasurementDateTime = mRow.getDateTime("MSRMT_DTTM1");
	      startMeasurement = new Measurement_Id(mc, currentMeasurementDateTime).getEntity();
	      // The field ends up holding the earliest start found across all measuring components.
	      if (isNull(workScalarUsagePeriodStartDateTime)) {
	        //set the original start datetime
	        workScalarUsagePeriodStartDateTime = currentMeasurementDateTime;
	      }
	      else if (workScalarUsagePeriodStartDateTime.isAfter(currentMeasurementDateTime)) {
	        workScalarUsagePeriodStartDateTime = currentMeasurementDateTime;
	      }
          // The first start found sets the alignment date. A match at the exact instant is not
          // checked against it, unlike matches from the day search.
          if (isNull(alignStartDate)) {
            alignStartDate = currentMeasurementDateTime;
          }	      
	    }
	    else {
	      // At the usage start itself, an exact match is required. The day search is used only for
	      // other start times and only when the flag is TRUE.
	      if (isUsageStartPeriod.isTrue() || isNull(findMeasurementsWithinUSStartStopDayBool) || findMeasurementsWithinUSStartStopDayBool.isFalse()) {
	        return null;
	      }
	      startMeasurement = findMeasurementsWithinUSStartStopDay(Bool.TRUE, dateTime, mc, mctvi);
	    }
	    return startMeasurement;
	  }
	  /**
	   * The field only ever moves from FALSE to TRUE here, so once one call sets it, later calls
	   * also return TRUE. usageScalarMCEndDateTimeTo is read only when a meter exchange is flagged
	   * and the device config count is positive.
	   */
	  private Bool skipNewDeviceConfigIfMeterExchangeOnUTScalarEndDate(DateTime dateTime) {
	    if (isMeterExchange && spDeviceConfigCount > 0 && dateTime.asDateOnly().equals(usageScalarMCEndDateTimeTo.asDateOnly())) {
	      skipDeviceConfigMC = Bool.TRUE;
	    }
	    return skipDeviceConfigMC;
	  }
	  /**
	   * Same exact-instant lookup as the start search, but it updates no period or alignment
	   * fields itself.
	   */
	  private Measurement findStopMeasurementRecord(Bool isUsageStopPeriod, MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi, DateTime dateTime) {
	    Measurement endMeasurement = null;
	    ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	    consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
	    consumptionRetrieverInputData.setStartDateTime(dateTime);
	    consumptionRetrieverInputData.setEndDateTime(dateTime);
	    consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
	    List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
	    if (!isNull(measurementList) && measurementList.size() >= 1) {
	      QueryResultRow mRow = measurementList.iterator().next();
	      DateTime currentMeasurementDateTime = mRow.getDateTime("MSRMT_DTTM1");
	      endMeasurement = new Measurement_Id(mc, currentMeasurementDateTime).getEntity();
	    }
	    else {
	      if (isUsageStopPeriod.isTrue() || isNull(findMeasurementsWithinUSStartStopDayBool) || findMeasurementsWithinUSStartStopDayBool.isFalse()) {
	        return null;
	      }
	      endMeasurement = findMeasurementsWithinUSStartStopDay(Bool.FALSE, dateTime, mc, mctvi);
	    }
	    return endMeasurement;
	  }
	  /**
	   * Builds a search window on dateTime's day from the start or stop search option. For
	   * example, at 14:30, "before" searches 00:00–14:30, "after" searches 14:30–end of day, and
	   * "before or after" searches the whole day. If no option matches, both bounds stay null.
	   */
	  private Measurement findMeasurementsWithinUSStartStopDay(Bool isStartMeasurement, DateTime dateTime, MeasuringComponent mc, MeasuringComponentTypeValueIdentifier mctvi) {
	    Measurement finalMeasurement = null;
	    DateTime startDateTime = null;
	    DateTime endDateTime = null;
	    ConsumptionRetrieverInputData consumptionRetrieverInputData = ConsumptionRetrieverInputData.Factory.newInstance();
	    if (isStartMeasurement.isTrue()) {
	      if (startMeasurementSearchOptionLookup.isBeforeStartDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime;
	      }
	      else if (startMeasurementSearchOptionLookup.isAfterStartDateTime()) {
	        startDateTime = dateTime;
	        endDateTime = dateTime.endOfDay();
	      }
	      else if (startMeasurementSearchOptionLookup.isBeforeOrAfterStartDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime.endOfDay();
	      }
	    }
	    else {
	      if (stopMeasurementSearchOptionLookup.isBeforeStopDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime;
	      }
	      else if (stopMeasurementSearchOptionLookup.isAfterStopDateTime()) {
	        startDateTime = dateTime;
	        endDateTime = dateTime.endOfDay();
	      }
	      else if (stopMeasurementSearchOptionLookup.isBeforeOrAfterStopDateTime()) {
	        startDateTime = dateTime.startOfDay();
	        endDateTime = dateTime.endOfDay();
	      }
	    }
	    consumptionRetrieverInputData.setShouldUseStandardTime(Bool.FALSE);
	    consumptionRetrieverInputData.setStartDateTime(startDateTime);
	    consumptionRetrieverInputData.setEndDateTime(endDateTime);
	    consumptionRetrieverInputData.setShouldRetrieveUsableMeasurementsOnly(Bool.TRUE);
	    consumptionRetrieverInputData.setValueIdentifierType(mctvi.fetchIdValueIdentifierType());
	    List<QueryResultRow> measurementList = retrieveMeasurements(mc, consumptionRetrieverInputData, Bool.TRUE);
	    if (!isNull(measurementList) && measurementList.size() >= 1) {
	      Bool ignoreEstimates = Bool.FALSE;
	      // When the rule does not allow estimates, estimated readings are excluded when the
	      // nearest measurement is chosen.
	      if (usageTranBoData.getGroup("scalarMC").getLookup("allowEstimate").equals(AllowEstimateLookup.constants.DO_NOT_ALLOW_ESTIMATE)) {
	        ignoreEstimates = Bool.TRUE;
	      }
	      finalMeasurement = findQualityMeasurementNearestToReferenceDateTime(mc, measurementList, ignoreEstimates, dateTime);
	      if (isNull(finalMeasurement)) {
	        return null;
	      }
	      if (isStartMeasurement.isTrue()) {
	        if (isNull(workScalarUsagePeriodStartDateTime)) {
	          workScalarUsagePeriodStartDateTime = finalMeasurement.getId().getMeasurementDateTime();
	        }
	        if (isNull(alignStartDate)) {
	          alignStartDate = finalMeasurement.getId().getMeasurementDateTime();
	        }
	        else {
	          // Every start found by the day search must fall on the same calendar date as the
	          // first start. Otherwise an exception is raised and no measurement is returned.
	          if (!alignStartDate.getDate().equals(finalMeasurement.fetchIdMeasurementDateTime().getDate())) {
	            addException("usageCalculationException", MessageRepository.startDatesNotAlignedForThoseLinkedB4UsageStartDate());
	            return null;
	          }
	        }
	      }
	      else {
	        if (isNull(workScalarUsagePeriodEndDateTime)) {
	          workScalarUsagePeriodEndDateTime = finalMeasurement.getId().getMeasurementDateTime();
	        }
	        else if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified() && !(workScalarUsagePeriodEndDateTime.asDateOnly().equals(finalMeasurement.getId().getMeasurementDateTime().asDateOnly()))) {
	          addException("usageCalculationException", MessageRepository.endDatesNotAlignedForThoseLinkedBeyondUsageEndDate());
	          return null;
	        }
	      }
	      return finalMeasurement;
	    }
	    else {
	      return null;
	    }
	  }
	  /**
	   * Creates an estimation IMD ending at the scalar end. It returns the IMD's end time in legal
	   * time, or null after raising an exception when no measurement was produced.
	   */
	  private DateTime estimate(MeasuringComponent mc, DetermineSubscriptionDvcCfgPeriodOutputData ds) {
	    FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
	    String savepointId = session.getUniqueSavePointName("getScalar");
	    // The savepoint must be set before the IMD is added, so that a failed estimate can be
	    // undone without leaving an IMD behind.
	    session.setSavepoint(savepointId);
	    BusinessObjectInstance boInstance = BusinessObjectInstance.create("D1-IMDSeeder");
	    // Set bo
	    boInstance.set("bo", "D1-IMDSeeder");
	    // Set prevee group
	    COTSInstanceNode preVEEGroup = boInstance.getGroup("preVEE");
	    preVEEGroup.set("mcId", mc.getId().getIdValue());
	    preVEEGroup.set("imdType", ImdTypeLookup.constants.ESTIMATION);
	    preVEEGroup.set("enQty", BigDecimal.ZERO);
	    // With neither end range option, or a null option, enDt is left unset.
	    if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified()) {
	      if (notNull(workScalarUsagePeriodEndDateTime)) {
	        preVEEGroup.set("enDt", workScalarUsagePeriodEndDateTime);
	      }
	      else {
	        preVEEGroup.set("enDt", ds.getEndDateTime());
	      }
	    }
	    else if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isDeriveUsingServiceCycleSchedule()) {
	      // For the service cycle option, the end is the start of the expected work date.
	      preVEEGroup.set("enDt", new DateTime(expectedWorkDate, Time.MIN));
	    }
	    preVEEGroup.set("inShift", IncomingDataShiftLookup.constants.SHIFTED);
	    // Set process data group
	    COTSInstanceNode processDataGroup = boInstance.getGroup("processData");
	    processDataGroup.set("isShiftCorrectedStartEnd", StartEndShiftCorrectedLookup.constants.YES);
	    processDataGroup.set("isShiftCorrectedIntervals", IntervalsShiftCorrectedLookup.constants.YES);
	    // Add the estimation imd
	    BusinessObjectInstance imdBoInstance = BusinessObjectDispatcher.add(boInstance);
	    InitialMeasurementData imd = new InitialMeasurementData_Id(imdBoInstance.getString("initialMeasurementDataId")).getEntity();
	    List<Measurement> measurementList = imd.retrieveMeasurements(false);
	    if (!isNull(measurementList) && measurementList.size() != 0) {
	      // The estimate succeeded, so the added IMD is kept and the scalar is flagged as
	      // estimated.
	      session.removeSavepoint(savepointId);
	      usageTranBoData.getGroup("scalarMC").set("isEstimate", IsEstimateLookup.constants.YES);
	      return shiftStandardDateTimeToLegal.shiftToLegal(mc.fetchTimeZone(), mc.fetchTimeZone(), imd.getToDateTime());
	    }
	    // No measurements were produced, so the IMD add is discarded.
	    session.rollbackToSavepoint(savepointId);
	    DateTime errorDateTime = null;
	    // The error date follows the same rules as enDt above. It stays null when no end range
	    // option applies.
	    if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isSpecified()) {
	      // if specified, use the work scalar usage period end when it is set
	      if (notNull(workScalarUsagePeriodEndDateTime)) {
	        errorDateTime = workScalarUsagePeriodEndDateTime;
	      }
	      //otherwise use the end of the device configuration period
	      else {
	        errorDateTime = ds.getEndDateTime();
	      }
	    }
	    else if (notNull(scalarEndRangeOptionLookup) && scalarEndRangeOptionLookup.isDeriveUsingServiceCycleSchedule()) {
	      errorDateTime = new DateTime(expectedWorkDate, Time.MIN);
	    }
	    String formattedErrorDateTime = usageRuleHelper.retrieveFormattedLegalDateTime(errorDateTime, installationTimeZone, true, usageTimeZone, 
           usageSubscriptionMoCode, usageSubscriptionId);
	    addException("usageCalculationException", MessageRepository.estimateMeasurmentNotCreated(mc.getId().getIdValue(), formattedErrorDateTime));
	    return null;
	  }
	}
