package com.norritec.d1.domain.deviceManagement.measuringComponent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.DayOfWeek;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.CalculationFrequencyLookup;
import com.norritec.d1.api.lookup.DayOfWeekLookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import org.dom4j.Element;

/**
 * Initiate Statistics Calculation auto-transition algorithm.
 * Decides whether the default next status is used, based on the most recent
 * measurement date time and the calculation parameters of the statistics type.
 */
public class InitiateStatisticsCalculationAlgComp_Impl extends InitiateStatisticsCalculationAlgComp_Gen implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

  /**
   * These constants are element names in the statistics business object and the channel statistics
   * type schemas.
   */
  private static final String CALCULATION_PARAMETERS_NODE = "calculationParameters";

  private static final String CHANNEL_STATISTICS_TYPE = "D1-ChannelStatisticsType";

  private static final String STAT_MC_ID = "measuringComponentId";
  private static final String STAT_MC_TYPE = "measuringComponentType";
  private static final String RELATED_MC_ID = "relatedMeasuringComponentId";
  private static final String MOST_RECENT_MSRMT_DATETIME = "mostRecentMeasurementDateTime";
  private static final String ANCHOR_TIME = "anchorTime";
  private static final String PERIOD_END_LAG_DAYS = "periodEndLagDays";
  private static final String CALC_FREQUENCY = "calculationFrequency";
  private static final String DAY_OF_WEEK = "dayofWeek";
  private static final String CALCULATE_PERFORMED = "calculatePerformed";

  /** Input business object. */
  private BusinessObject inputBO;

  /** Key of the input business object. */
  private BusinessObjectInstanceKey inputBOKey;

  /** Instance of the input business object read by key */
  private BusinessObjectInstance boInstance = null;

  /** Next status to be assigned to the business object. */
  private BusinessObjectStatusCode nextStatus = null;

  /** Condition for executing this algorithm */
  private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;

  /** Use the default next status */
  private boolean useDefaultNextStatus = false;

  /**
   * This method is used by the invoking service to pass the Business Object
   * 
   * @param bo
   *          Business Object
   */
  @Override
  public void setBusinessObject(BusinessObject bo) {
    this.inputBO = bo;
  }

  /**
   * This method is used by the invoking service to pass the Business Object
   * Key
   * 
   * @param businessObjectInstanceKey
   *          Business Object Instance Key
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
    this.inputBOKey = businessObjectInstanceKey;
  }

  /**
   * The action is not used by this algorithm.
   */
  @Override
  public void setAction(BusinessObjectActionLookup boAction) {
  }

  /**
   * This method returns the next status for the business object under consideration.
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() {
    return this.nextStatus;
  }

  /**
   * This method returns the Next Status Condition before Transitioning to Next Status
   */
  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return this.nextStatusCondition;
  }

  /**
   * Whether the Default Next Status is used
   */
  @Override
  public boolean getUseDefaultNextStatus() {
    return this.useDefaultNextStatus;
  }

  /**
   * This method is used to signify whether to skip the transition to next
   * status.
   */
  @Override
  public boolean getSkipAutoTransitioning() {
    return false;
  }

  /**
   * This method returns the reason to be set while status transitioning of the
   * business entity controlled by a BO being processed
   */
  @Override
  public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
    return null;
  }

  /**
   * This method is used to invoke POST PROCESSING logic
   */
  @Override
  public boolean getForcePostProcessing() {
    return false;
  }

  /**
   * This method is used to find the next status of the BO based on some
   * conditions check.
   */
  @Override
  public void invoke() {

    // Without both the business object and its key nothing is read, and useDefaultNextStatus stays
    // false.
    if (isNull(this.inputBO) || isNull(this.inputBOKey)) {
      return;
    }

    boInstance = BusinessObjectDispatcher.read(inputBOKey, true);
    if (isNull(boInstance)) {
      return;
    }

    Element boElement = boInstance.getElement();
    // Turn off Calculate performed flag
    if (notNull(boElement)) {
      String calculatePerformed = boElement.elementText(CALCULATE_PERFORMED);
      // A calculatePerformed value of "true" is cleared and saved, then the method returns without
      // checking dates. useDefaultNextStatus stays false for this pass, and the next pass sees a
      // blank flag and evaluates normally.
      if (notBlank(calculatePerformed) && ("true").equals(calculatePerformed)) {
        boElement.element(CALCULATE_PERFORMED).setText("");
        // Persists the cleared flag so it is consumed by one invocation only.
        BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
        return;
      }
    }

    DateTime mostRecentMsrmtDateTime = boInstance.getDateTime(MOST_RECENT_MSRMT_DATETIME);

    // With no measurement received yet, the default next status is used straight away.
    if (isNull(mostRecentMsrmtDateTime)) {
      this.useDefaultNextStatus = true;
    }
    else {
      // The processing date time is in the installation time zone. It is truncated to midnight in
      // the daily branch and used as is in the weekly branch.
      DateTime processingDateTime = getProcessDateTime();

      // Get measuring component
      MeasuringComponent phyMeasuringComponent = (MeasuringComponent) boInstance.getEntity(RELATED_MC_ID, MeasuringComponent.class);
      // The related measuring component and its device configuration must exist. Their time zone
      // is the target of every shift below.
      TimeZone dvConfigTimeZone = ((DeviceConfiguration) phyMeasuringComponent.getDeviceConfigurationId().getEntity()).getTimeZone();
      BusinessObjectInstance statMCTypeBOInstance = getStatisticsMCTypeBOInstance();
      // Calculation parameters come from the channel statistics type, not from the measuring
      // component itself.
      Element calculationParametersGroup = statMCTypeBOInstance.getElement().element(CALCULATION_PARAMETERS_NODE);

      // Without a calculationParameters group neither branch runs, and useDefaultNextStatus stays
      // false.
      if (notNull(calculationParametersGroup)) {
        TimeInterval anchorTimeInterval = TimeInterval.fromSecondsString(calculationParametersGroup.elementText(ANCHOR_TIME));
        String periodEndLagDaysStr = calculationParametersGroup.elementText(PERIOD_END_LAG_DAYS);
        // A missing lag element means no lag.
        int periodEndLagDays = notBlank(periodEndLagDaysStr) ? Integer.parseInt(periodEndLagDaysStr) : 0;

        // An unrecognised frequency gives a null lookup, so neither branch runs.
        CalculationFrequencyLookup calculationFrequencyLookup = (CalculationFrequencyLookup) LookupHelper.getLookupInstance(CalculationFrequencyLookup.class,
            calculationParametersGroup.elementText(CALC_FREQUENCY));

        // The measurement is shifted with isSourceInLegal false.
        DateTime mostRecentMsrmtDateTimeShifted = convertDateTimeInstallToDCLegalTimeZone(mostRecentMsrmtDateTime, dvConfigTimeZone, false);

        // Example: anchor "10800" seconds (3:00) and lag 2 give a cutoff of 03:00 two days before
        // the processing date, in legal time. Only a measurement strictly before the cutoff
        // selects the default status.
        if (notNull(calculationFrequencyLookup) && calculationFrequencyLookup.isDaily()) {
          // Get processing day at 0 MIN 0 SEC
          processingDateTime = new DateTime(processingDateTime.getYear(), processingDateTime.getMonth(), processingDateTime.getDay(), 0, 0, 0);
          // Add the anchor time e.g. 3:00 AM
          if (notNull(anchorTimeInterval)) {
            processingDateTime = processingDateTime.add(anchorTimeInterval);
          }
          // Convert the processing time from Installation time zone to DC's legal time zone
          DateTime processingDateTimeShifted = convertDateTimeInstallToDCLegalTimeZone(processingDateTime, dvConfigTimeZone, true);
          // Subtract the lag time
          processingDateTimeShifted = processingDateTimeShifted.addDays(-periodEndLagDays);
          // Compare the processing time with the most recent date time
          if (mostRecentMsrmtDateTimeShifted.isBefore(processingDateTimeShifted)) {
            // This means we expect the measurement to be already received
            this.useDefaultNextStatus = true;
          }
        }

        // Example: processing day number 2, configured day 5 and anchor 3:00 give 03:00 on the
        // date four days back, shifted and then moved back by the lag.
        if (notNull(calculationFrequencyLookup) && calculationFrequencyLookup.isWeekly()) {
          // Since weekly calculation is configured
          // Get the most recent day e.g. Monday before the processing day
          // Calculate 0 MIN 0 SEC
          DayOfWeekLookup dayOfWeekLookup = (DayOfWeekLookup) LookupHelper.getLookupInstance(DayOfWeekLookup.class, calculationParametersGroup.elementText(DAY_OF_WEEK));
          DateTime mostRecentDateTime = determineMostRecentDate(processingDateTime, dayOfWeekLookup);
          // Get the most recent day
          mostRecentDateTime = new DateTime(mostRecentDateTime.getYear(), mostRecentDateTime.getMonth(), mostRecentDateTime.getDay(), 0, 0, 0);
          // Add anchor time
          if (notNull(anchorTimeInterval)) {
            mostRecentDateTime = mostRecentDateTime.add(anchorTimeInterval);
          }
          // Convert the most recent date time from Installation time zone to DC's legal time zone
          DateTime mostRecentDateTimeShifted = convertDateTimeInstallToDCLegalTimeZone(mostRecentDateTime, dvConfigTimeZone, true);
          // The lag is applied after the time zone shift, and an equal date time does not count as
          // before.
          if (mostRecentMsrmtDateTimeShifted.isBefore(mostRecentDateTimeShifted.addDays(-periodEndLagDays))) {
            // This means we expect the measurement to be already received
            this.useDefaultNextStatus = true;
          }
        }
      }
    }
  }

  /**
   * Determine the most recent date
   * 
   * @param processDate
   *          Process Date Time
   * @param dayOfWeekLookup
   *          Day of Week Lookup
   * @return Date Time of the most recent Day
   */
  private DateTime determineMostRecentDate(DateTime processDate, DayOfWeekLookup dayOfWeekLookup) {
    // The time of day of processDate is kept here; the caller truncates it to midnight.
    DayOfWeek dayOfWeek = processDate.getDayOfWeek();
    int difference = 0;
    // A null lookup or weekday gives a difference of 0, so the processing date itself is used.
    if (notNull(dayOfWeekLookup) && notNull(dayOfWeek)) {
      // Remove the three-character prefix from the Day of week lookup value
      int dayOfWeekValueLookupInt = Integer.parseInt(dayOfWeekLookup.value().substring(3));
      if (dayOfWeek.getDayNumber() < dayOfWeekValueLookupInt) {
        // Wraps to the previous week, for example 2 + 7 - 5 = 4 days back. Equal day numbers give
        // 0.
        difference = (dayOfWeek.getDayNumber() + 7 - dayOfWeekValueLookupInt);
      }
      else {
        difference = (dayOfWeek.getDayNumber() - dayOfWeekValueLookupInt);
      }
    }
    return processDate.addDays(-difference);
  }

  /**
   * @param dateTime
   *          Date Time to be converted
   * @param dvConfigTimeZone
   *          Device configuration time zone
   * @param isSourceInLegal
   *          Whether the source date time is in legal time
   * @return Date Time shifted to the device configuration's legal time zone
   */
  private DateTime convertDateTimeInstallToDCLegalTimeZone(DateTime dateTime, TimeZone dvConfigTimeZone, boolean isSourceInLegal) {
    // The source is always the installation time zone and the output is always legal time.
    // isSourceInLegal only describes the input.
    ShiftDateTimeWithDuplicateHour shiftDateTimeWithDuplicateHour = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
    // The statistics measuring component id is passed as the primary key, together with the
    // measuring component maintenance object.
    inputOutputData.setPrimaryKey1(boInstance.getString(STAT_MC_ID));
    inputOutputData.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id("D1-MEASRCOMP").getEntity());
    inputOutputData.setDateTime(dateTime);
    inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
    inputOutputData.setTargetTimeZone(dvConfigTimeZone);
    inputOutputData.setInLegalSwitch(isSourceInLegal);
    inputOutputData.setOutputLegalSwitch(true);
    inputOutputData.setFormatDateTimeSwitch(false);
    shiftDateTimeWithDuplicateHour.shiftDateTimeWithDuplicateHour(inputOutputData);
    // Only the shifted date time is returned; formatting is switched off.
    return inputOutputData.getOutputDateTime();
  }

  /**
   * @return Business Object Instance of Statistics MC TYPE
   */
  private BusinessObjectInstance getStatisticsMCTypeBOInstance() {
    // The measuringComponentType value of the statistics BO is also the key element of the channel
    // statistics type BO.
    String channelStatMeasuringCompTypeId = boInstance.getString(STAT_MC_TYPE);
    BusinessObjectInstance measrCompTypeBOInstance = BusinessObjectInstance.create(CHANNEL_STATISTICS_TYPE);
    measrCompTypeBOInstance.set(STAT_MC_TYPE, channelStatMeasuringCompTypeId);
    measrCompTypeBOInstance = BusinessObjectDispatcher.read(measrCompTypeBOInstance);
    return measrCompTypeBOInstance;
  }
}
