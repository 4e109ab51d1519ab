package com.norritec.d1.domain.settlement.settlementSubscription.algorithms;

import static com.norritec.base.common.NullHelper.isNull;
import static com.norritec.base.common.NullHelper.notNull;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * This java class file is used to implement the business object info algorithm component for
 * Settlement Subscription.
 * 
 * This algorithm will build the string containing Settlement Subscription details.
 */
public class SettlementSubscriptionInfoAlgComp_Impl extends
    SettlementSubscriptionInfoAlgComp_Gen implements BusinessObjectInfoAlgorithmSpot {

  // The settlement subscription BO details will be stored in businessObject for further processing in
  // the algorithm.
  private BusinessObjectInstance boInstance = null;
  /**
   * Kept as a field so retrieveFormattedDateTime can read its id, business object and time zone.
   */
  private UsageSubscription settlementSubscription = null;
  // To store the Settlement Subscription info
  private StringBuilder ssInfo = null;

  private String installationTimeZone;

  public SettlementSubscriptionInfoAlgComp_Impl() {

  }

  /**
   * The method builds the string containing Settlement subscription information
   */
  @Override
  public void invoke() {
    String ssId = null;
    String ssTypeDesc = null;
    String startDateTime = null;
    String endDateTime = null;
    String boStatusDesc = null;
    String delimiter = " / ";
    String dashDelimeter = " - ";
    // The builder is reset before the null check. With no business object, getInfo therefore
    // returns an empty string. Calling getInfo before the first invoke finds no builder.
    ssInfo = new StringBuilder();

    // Return if BO instance is null.
    if (isNull(boInstance)) {
      return;
    }

    // Retrieve the Settlement subscription ID (String)
    ssId = (String) boInstance.getFieldAndMDForPath("usId").getValue();

    // Retrieve the Settlement subscription object
    settlementSubscription = new UsageSubscription_Id(ssId).getEntity();

    // Initialize MultiTimeZoneHelper and the D1 time zone feature configuration
    MultiTimeZoneHelper multiTimeZoneHelper = MultiTimeZoneHelper.Factory.newInstance();
    multiTimeZoneHelper.retrieveMTZSupportFeatureConfiguration("D1MT");

    // Retrieve the installation time zone
    installationTimeZone = InstallationHelper.fetchTimeZone().getId().getTrimmedValue();

    // get the SS type description
    ssTypeDesc =
        settlementSubscription.getUsageSubscriptionType().fetchLanguageDescription();

    // Get the start date time of Settlement Subscription
    startDateTime = retrieveFormattedDateTime(settlementSubscription.getStartDateTime());

    // Get the end date time of Settlement Subscription
    if (notNull(settlementSubscription.getEndDateTime())) {
      // The end date time is optional. Without it, the info shows only the start, with no dash.
      endDateTime = retrieveFormattedDateTime(settlementSubscription.getEndDateTime());
    }

    // get the status description
    boStatusDesc =
        settlementSubscription.getUsStatusCondition().getLookupValue().fetchLanguageDescription();

    // build the info string
    ssInfo.append(ssTypeDesc).append(delimiter);

    ssInfo.append(startDateTime);
    if (notNull(endDateTime)) {
      ssInfo.append(dashDelimeter).append(endDateTime);
    }

    ssInfo.append(delimiter).append(boStatusDesc);

  }

  /**
   * The method returns the Settlement subscription information.
   * 
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot#getInfo()
   */
  @Override
  public String getInfo() {
    return ssInfo.toString();
  }

  /**
   * The method sets the business object instance to be processed.
   * 
   * @see com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot#setBusinessObject(com.norritec.base.api.businessObject.BusinessObjectInstance)
   */
  @Override
  public void setBusinessObject(BusinessObjectInstance boIns) {
    this.boInstance = boIns;
  }

  /**
   * The method returns the formatted date time for the Date Time provided
   * 
   * @param dateTime
   * @return formatted date time
   */
  private String retrieveFormattedDateTime(DateTime dateTime) {
    // Get the date time in the time zone of the Settlement subscription
    ShiftDateTimeWithDuplicateHourInputOutputData shiftDttmInputOutput =
        ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();

    // The subscription's primary key and maintenance object go to the shift routine together with
    // the date time.
    shiftDttmInputOutput.setPrimaryKey1(settlementSubscription.getId().getIdValue());
    shiftDttmInputOutput.setMaintenanceObject(settlementSubscription.getBusinessObject()
        .getMaintenanceObject());
    shiftDttmInputOutput.setDateTime(dateTime);
    shiftDttmInputOutput.setTimeZone(new TimeZone_Id(installationTimeZone).getEntity());
    // The input and the output are both flagged as legal time.
    shiftDttmInputOutput.setInLegalSwitch(true);
    shiftDttmInputOutput.setOutputLegalSwitch(true);
    // The target is the subscription's own time zone, so the dates display in its local time
    // rather than the installation's.
    shiftDttmInputOutput.setTargetTimeZone(new TimeZone_Id(settlementSubscription.getTimeZone())
        .getEntity());
    // Asks the routine for the formatted string that is read back below.
    shiftDttmInputOutput.setFormatDateTimeSwitch(Boolean.TRUE);
    // Shift input date time from the installation time zone to the target time zone with legal
    // switch On, handling the duplicate hour, and return the formatted date time.
    ShiftDateTimeWithDuplicateHour shiftDttm =
        ShiftDateTimeWithDuplicateHour.Factory.newInstance();
    shiftDttm.shiftDateTimeWithDuplicateHour(shiftDttmInputOutput);

    // The routine writes its result into the same input/output object that was passed in.
    return shiftDttmInputOutput.getFormattedDateTime();
  }

}
