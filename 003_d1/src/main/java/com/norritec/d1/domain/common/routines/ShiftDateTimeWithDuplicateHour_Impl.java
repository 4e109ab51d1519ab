/*
 * Converts an input date time from its time zone to a target zone through the shift time service,
 * and decides how to read a repeated fall-back hour. The public method first fills in missing
 * zones, then asks TimeShiftScheduleCache whether the input falls in an ambiguous hour. Only when
 * it does and the input zone is the installation zone does it load the record named by the
 * maintenance object code and primary key, and use that record's data to pick the first or second
 * occurrence. Every path ends in processShiftDateTimeService, which calls the service and stores
 * the seasonal-shift switch and label in two instance fields. The value left by the last call is
 * the one copied back into the same input/output object.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.InputDateIsInDSTLookup;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.common.utilities.ShiftDateTimeService_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.common.MessageRepository;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.common.TimeShiftScheduleCache;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

public class ShiftDateTimeWithDuplicateHour_Impl extends
	GenericBusinessComponent implements ShiftDateTimeWithDuplicateHour {

    private static final String SERVICE_NAME = "F1SHIFTTIME";
    /**
     * Compared in processMO against the maintenance object id after trimming; any code not listed
     * here falls through to the default DST-YES conversion.
     */
    private static final String DVC_CONFIG_MO_CODE = "D1-DVCCONFIG";
    private static final String INST_EVENT_MO_CODE = "D1-INSTLEVT";
    private static final String US_MO_CODE = "D1-US";
    private static final String UT_MO_CODE = "D1-USAGETRAN";
    private static final String ACTIVITY_MO_CODE = "D1-ACTIVITY";

    /**
     * Written by every processShiftDateTimeService call from the service's seasonal-shift output,
     * so when one request makes two service calls (as processUsage can) the second call's value is
     * what gets reported.
     */
    private Boolean isInSeasonalShiftPeriod;
    /**
     * Long label returned by the most recent service call; it is copied to the output label and
     * appended to the formatted date time.
     */
    private String dateTimeLabelSuffix;
    @Override
    public void shiftDateTimeWithDuplicateHour(
	    final ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData) {
	
	// A null input date time leaves the output object untouched, including the output date time
	// and seasonal switch.
	if (isNull(inputOutputData.getDateTime()))
	    return;
	
	// Must run before the ambiguity check, which dereferences getTimeZone(); it also writes the
	// defaulted zones back into inputOutputData, so later code can rely on a non-null target zone.
	validateInputsAndDefaultingTimeZoneValues(inputOutputData);
	
	DateTime outputDateTime = null;
		
	boolean isInAmbiguousHour = false;
	
	// Only an ambiguous hour triggers the record-based lookup; non-ambiguous inputs go to the
	// service with no DST flag at all.
	try{
	    isInAmbiguousHour = TimeShiftScheduleCache.isInAmbiguousHour(
            inputOutputData.getTimeZone(), inputOutputData.getDateTime());
	} catch (RuntimeException exp){
	    // Suppressing the TimeShiftScheduleCache exception; treat as not ambiguous.
        isInAmbiguousHour = false;
	}
	
	//Check if Date and time to be shifted is ambiguous or not.
	if (isInAmbiguousHour){
	    // For duplicate hours, if input Timezone is the installation time zone, the MO approach is used.
	    // If installation and input timezones are different, Time shift service is used instead of MO approach.
	    
	    if (InstallationHelper.getTimeZoneCode().equals(
		    inputOutputData.getTimeZone().getId()
			    .getIdValue()))
		// Process the MO specific data to identify which of the
		// duplicate hour it belongs to.
		outputDateTime = processMO(inputOutputData);
	    else
		// call time shift service directly to shift Date time.
		outputDateTime = processShiftDateTimeService(inputOutputData,
			inputOutputData.getTargetTimeZone(),
			InputDateIsInDSTLookup.constants.ASSUME_YES, null);
	} else
	    // call time shift service directly to shift Date time.
        	outputDateTime = processShiftDateTimeService(inputOutputData,
			inputOutputData.getTargetTimeZone(), null, null);
	
	// Formatting happens only when the switch is explicitly true; a null output date time becomes
	// a single space, e.g. output "01:30" with label "X" gives "01:30 X", while a blank label
	// leaves the text unchanged.
	if (notNull(inputOutputData.getFormatDateTimeSwitch())
            && inputOutputData.getFormatDateTimeSwitch()){
	    String formatDateTime = isNull(outputDateTime) ? " " : outputDateTime.toLocalizedString();
	    inputOutputData.setLabelLong(dateTimeLabelSuffix);
	    if(notBlank(dateTimeLabelSuffix))
	    	    formatDateTime = formatDateTime+" "+dateTimeLabelSuffix;
	    inputOutputData.setFormattedDateTime(formatDateTime);
	}
	// The output date time and seasonal switch are set on every non-null input, whether or not
	// formatting was requested.
	inputOutputData.setOutputDateTime(outputDateTime);
	inputOutputData.setOutputIsInSeasonalShiftSwitch(isInSeasonalShiftPeriod);
    }

    /**
     * Picks the time-zone data that tells which occurrence of the repeated hour the input is, by
     * loading the entity named by the maintenance object code and primary key 1. A null or
     * unrecognised code, and any activity that is not a device-event activity, is converted with
     * the DST flag YES.
     */
    private DateTime processMO(
	    final ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData) {
	String moCode = null;
	if (notNull(inputOutputData.getMaintenanceObject()))
	    moCode = inputOutputData.getMaintenanceObject().getId().getIdValue().trim();
	DateTime moOutputDateTime = null;
	if (DVC_CONFIG_MO_CODE.equals(moCode)) {
	    DeviceConfiguration dvcConfig = (DeviceConfiguration) new DeviceConfiguration_Id(
		    inputOutputData.getPrimaryKey1()).getEntity();
	    moOutputDateTime = processDvcConfig(dvcConfig, inputOutputData);
	} else if (INST_EVENT_MO_CODE.equals(moCode)) {
	    moOutputDateTime = processInstallEvent(inputOutputData);
	} else if (US_MO_CODE.equals(moCode)) {
	    UsageSubscription us = (UsageSubscription) new UsageSubscription_Id(
		    inputOutputData.getPrimaryKey1()).getEntity();

	    // Usage subscriptions supply their own time zone, which processUsage treats as the zone
	    // the date time belongs to.
	    moOutputDateTime = processUsage((TimeZone)new TimeZone_Id(us.getTimeZone()).getEntity(), inputOutputData);
	} else if (UT_MO_CODE.equals(moCode)) {
	    UsageTransaction ut = (UsageTransaction) new UsageTransaction_Id(
		    inputOutputData.getPrimaryKey1()).getEntity();

	    // Retrieve time zone from UT BO data area. If not present, use US time zone.
	    TimeZone utTimeZone = retrieveUTTimeZone(ut);
	    if(notNull(utTimeZone)){
		moOutputDateTime = processUsage(utTimeZone,
	    		inputOutputData);
	    } else{
		moOutputDateTime = processUsage((TimeZone)new TimeZone_Id(((UsageSubscription)ut.getUsageSubscriptionId().getEntity()).getTimeZone()).getEntity(), inputOutputData);
	    }
	} else if (ACTIVITY_MO_CODE.equals(moCode)) {
	    Activity activity = (Activity) new Activity_Id(inputOutputData.getPrimaryKey1()).getEntity();
	    // Only device-event activities are resolved from linked device event times; other
	    // activities, and a null activity, take the fixed DST-YES conversion.
	    if(notNull(activity) && activity.fetchActivityType().getActivityTypeCategory().isDeviceEventActivity()){
		moOutputDateTime = processDvcEventActivity(activity, inputOutputData);
	    } else{
		moOutputDateTime = processShiftDateTimeService(
		    inputOutputData,
		    inputOutputData.getTargetTimeZone(),
		    InputDateIsInDSTLookup.constants.YES,
		    null);
	    }
	} else
	    // call time shift service right sided as input date in DST period
	    moOutputDateTime = processShiftDateTimeService(inputOutputData,
		    inputOutputData.getTargetTimeZone(),
		    InputDateIsInDSTLookup.constants.YES, null);

	return moOutputDateTime;
    }
    
    /**
     * Starts from YES and switches it by probing each measuring component on the configuration.
     * Example with input 01:30: a reading at 00:30 sets YES and stops the loop; a reading only at
     * 01:30 sets NO but keeps looping, so a later component with a 00:30 reading still sets YES. A
     * configuration with no measuring components keeps the default YES.
     */
    private DateTime processDvcConfig(final DeviceConfiguration dvcConfig,
    	    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData) {
	InputDateIsInDSTLookup inShiftPeriod = InputDateIsInDSTLookup.constants.YES;
	  //Retrieve measuring components defined on device configuration.
	List<MeasuringComponent> mcsList = dvcConfig
		    .retrieveMeasuringComponents(null);
	// retrieveMsrmtDateTime returns the earlier of the two probed times first, so a component with
	// readings at both times resolves to YES.
	if(notNull(mcsList) && !mcsList.isEmpty()){
	    for (MeasuringComponent mc : mcsList) {
		DateTime retMsrmtDateTime = retrieveMsrmtDateTime(mc, inputOutputData.getDateTime());
		//If there are measurement for an hour before the input time, treat input time as 2nd instance and call shift time service as left-side.
		if(notNull(retMsrmtDateTime) && retMsrmtDateTime.equals(inputOutputData.getDateTime().addHours(-1))){
		    inShiftPeriod = InputDateIsInDSTLookup.constants.YES; 
		    break;
		} else if (notNull(retMsrmtDateTime) && retMsrmtDateTime.equals(inputOutputData.getDateTime())){
		    inShiftPeriod = InputDateIsInDSTLookup.constants.NO;
		}
	    }
	}
	return processShiftDateTimeService(inputOutputData,
			inputOutputData.getTargetTimeZone(), inShiftPeriod, null);
    }
    
   /**
    * Install events carry no time data of their own here; the decision is delegated to the install
    * event's device configuration.
    */
   private DateTime processInstallEvent(ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData){
       InstallEvent installEvent = (InstallEvent) new InstallEvent_Id (inputOutputData.getPrimaryKey1()).getEntity();
       DeviceConfiguration dvConfiguration = installEvent.getDeviceConfiguration();
       DateTime installDateTime = processDvcConfig(dvConfiguration, inputOutputData);
       return installDateTime;
   }
    
    /**
     * With the multi-time-zone feature on, a first conversion into the usage zone is made with DST
     * NO and output forced to legal time; its result is used only to test for exact midnight. The
     * returned value always comes from the last conversion made, so the seasonal-switch and label
     * fields reflect that call.
     */
    private DateTime processUsage(final TimeZone usageTimeZone,
            final ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData) {
	DateTime moOutputDateTime = null;
	MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
	// The feature lookup decides between the midnight-aware path and a plain ASSUME_YES
	// conversion; a null lookup is treated as off.
	MultiTimeZoneSupportLookup mtzLookup = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
	// considering targetTimezone to be same as US or UT time zone.
	if(notNull(mtzLookup) && mtzLookup.isYes()){
	    moOutputDateTime = processShiftDateTimeService(inputOutputData,
		    usageTimeZone,
		    InputDateIsInDSTLookup.constants.NO, 
		    Boolean.TRUE);
	    /* 
	     *  IF DateTime is at midnight in US time zone then to store it in UT/Target time zone,
	     * 		IF time zones in US are same as UT/target time zone then we can simply use the above DateTime as the output after above conversion.
	     * 		IF input Time zone in Usage Subscription or UT has shift defined, then the naive US DateTime needs it shift to converted to Timestamp,
	     *  so we need to perform the conversion once again from US time zone to UT/target time zone.
	     */
	    if(moOutputDateTime.getHours() == 0 && moOutputDateTime.getMinutes() == 0 && moOutputDateTime.getSeconds() == 0){
		// The first result is kept only when the target zone is the usage zone and legal output
		// was explicitly requested; otherwise the input is converted again to the target zone with
		// DST NO. Example: a first conversion landing on 00:00:00 with target equal to usage zone
		// and output legal switch true is returned as is.
		if(inputOutputData.getTargetTimeZone().equals(usageTimeZone) && notNull(inputOutputData.getOutputLegalSwitch())
                    && inputOutputData.getOutputLegalSwitch()){
		    return moOutputDateTime;
		} else{
		    moOutputDateTime = processShiftDateTimeService(inputOutputData,
			    inputOutputData.getTargetTimeZone(),
			    InputDateIsInDSTLookup.constants.NO, null);
		    return moOutputDateTime;
		}
	    }
	    // For DateTime other than the midnight in standard time, Perform the conversion assuming the US time zone to be right sided.
	    moOutputDateTime = processShiftDateTimeService(inputOutputData,
		    inputOutputData.getTargetTimeZone(),
		    InputDateIsInDSTLookup.constants.YES, null);
	} else{
	    moOutputDateTime = processShiftDateTimeService(inputOutputData,
		    inputOutputData.getTargetTimeZone(),
		    InputDateIsInDSTLookup.constants.ASSUME_YES, null);
	}
	return moOutputDateTime;
    }
    
    /**
     * Device events linked to the activity come back newest first, and the first event matching
     * either the input time or one hour earlier decides, breaking in both cases. Example with
     * input 01:30: events at 01:30 and 00:30 give NO, because 01:30 is met first; only 00:30 gives
     * YES. No linked events keeps the default YES.
     */
    private DateTime processDvcEventActivity(final Activity activity, final ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData){
	InputDateIsInDSTLookup inShiftPeriod = InputDateIsInDSTLookup.constants.YES;
	List<QueryResultRow> queryRows = getDeviceEventDateTime(activity);
  	if(notNull(queryRows)){
  		for(QueryResultRow row : queryRows){
  			DateTime deviceEventDateTime = row.getDateTime("deviceEventDateTime");
                        // If there are events for an hour before the input time, treat input time as 
                        // 2nd instance and call shift time service as left side.
  			if(notNull(deviceEventDateTime) && deviceEventDateTime.equals(inputOutputData.getDateTime().addHours(-1))){
			    inShiftPeriod = InputDateIsInDSTLookup.constants.YES; 
			    break;
			} else if (notNull(deviceEventDateTime) && deviceEventDateTime.equals(inputOutputData.getDateTime())){
			    inShiftPeriod = InputDateIsInDSTLookup.constants.NO;
			    break;
			}
  		}
  	}
	return processShiftDateTimeService(inputOutputData,
		inputOutputData.getTargetTimeZone(), inShiftPeriod, null);
    }
    
    
    /**
     * Looks for a reading on the component at exactly the input time or exactly one hour earlier,
     * and returns the earliest one found, or null when neither exists. Example: input 01:30 probes
     * 00:30 and 01:30; with both present, 00:30 is returned.
     */
    private DateTime retrieveMsrmtDateTime(MeasuringComponent mc, DateTime msrmtDateTime){
	StringBuffer queryStringBuffer = new StringBuffer();
	queryStringBuffer
	.append(" from Measurement msrmt where msrmt.id.measuringComponent = :measuringComponentId ");
	queryStringBuffer
	.append(" and  (msrmt.id.measurementDateTime  =:startDttm ");
	queryStringBuffer
	.append(" or  msrmt.id.measurementDateTime =:endDttm) ");
	Query<QueryResultRow> query = createQuery(
	    queryStringBuffer.toString(),
		"retrieving Msrmt Date Time");
	query.bindId("measuringComponentId", mc.getId());
	query.bindDateTime("startDttm", msrmtDateTime.addHours(-1));
	query.bindDateTime("endDttm", msrmtDateTime);
	query.addResult("mcId", "msrmt.id.measuringComponent");
	query.addResult("msrmtDateTime", "msrmt.id.measurementDateTime");
	// ascending order
	query.orderBy("msrmtDateTime", 1);
	QueryResultRow row = query.firstRow();
	if(isNull(row))
	    return null;
	return row.getDateTime("msrmtDateTime");
    }
    
    /**
     * Builds the shift time service request, runs it, and records the seasonal-shift switch and
     * long label in instance fields as a side effect before returning the parsed output date time.
     * Source zone always comes from inputOutputData, while the target is passed in so processUsage
     * can convert into a usage zone instead.
     */
    private DateTime processShiftDateTimeService(
	    final ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData,
	    final TimeZone targetTimeZone,
	    final InputDateIsInDSTLookup inputDateIsInDSTLookup,
	    final Boolean shiftTargetToLegal) {
	PageBody body = new PageBody();
	// Populating input data to the service.
	body.put(ShiftDateTimeService_Gen.STRUCTURE.DATETIME,
		(inputOutputData.getDateTime()).toString());
	// A missing input legal switch is sent as false.
	if (isNull(inputOutputData.getInLegalSwitch()))
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, false);
	else
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.IN_LEGAL_SW, 
		    inputOutputData.getInLegalSwitch());
	body.put(ShiftDateTimeService_Gen.STRUCTURE.TIME_ZONE_CD,
		inputOutputData.getTimeZone().getId().getIdValue());
	body.put(ShiftDateTimeService_Gen.STRUCTURE.TRGT_TIME_ZONE_CD,
		targetTimeZone.getId().getIdValue());
	// The caller's output legal switch is used only when present and shiftTargetToLegal is not
	// true; a null switch or shiftTargetToLegal TRUE sends true. Example: output legal switch
	// false with shiftTargetToLegal TRUE still sends true.
	if (!isNull(inputOutputData.getOutputLegalSwitch())
		&& !(notNull(shiftTargetToLegal) &&  shiftTargetToLegal))
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, inputOutputData.getOutputLegalSwitch());
	else
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.OUT_LEGAL_SW, true);
	// When no DST flag is given the flag is left out of the request, so the service decides on its
	// own.
	if(notNull(inputDateIsInDSTLookup))
	    body.put(ShiftDateTimeService_Gen.STRUCTURE.F1_INPUT_IS_IN_DST_FLG, inputDateIsInDSTLookup.value());
	
	body.setActionFlag("change");
	body = ServiceDispatcher.changeItemInSession(SERVICE_NAME, body, SessionHolder.getSession().getRequestContext(),
                ServiceExecutionPolicy.INTERNAL_SECURITY);
	// These fields are overwritten on each call, so only the latest service response is reported
	// back to the caller.
	isInSeasonalShiftPeriod = body.get(ShiftDateTimeService_Gen.STRUCTURE.OUT_IS_IN_SEAS_SHIFT_SW).value();
	dateTimeLabelSuffix = body.get(ShiftDateTimeService_Gen.STRUCTURE.LABEL_LONG);
	return DateTime.fromIso(body
		.get(ShiftDateTimeService_Gen.STRUCTURE.F1_OUT_DTTM));
    }

    /**
     * Adds an error, without returning early, when a maintenance object is given without primary
     * key 1, then defaults the source zone to the installation zone and the target zone to the
     * source zone, writing both back into the input/output object.
     */
    private void validateInputsAndDefaultingTimeZoneValues(
	    ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData) {
	if (isNull(inputOutputData.getDateTime()))
	    return;
	if (notNull(inputOutputData.getMaintenanceObject())
		&& isBlankOrNull(inputOutputData.getPrimaryKey1())) {
	    addError(MessageRepository
		    .inputPrimaryKeyMustBeProvidedIfMOCodeIsPopulated());
	}
	if (isNull(inputOutputData.getTimeZone()))
	    inputOutputData.setTimeZone(InstallationHelper.fetchTimeZone());
	if (isNull(inputOutputData.getTargetTimeZone()))
	    inputOutputData.setTargetTimeZone(inputOutputData.getTimeZone());
    }
    
    /**
     * Reads the text between the first opening and first closing timeZone tag in the business
     * object data area. Example: "<timeZone>ABC</timeZone>" yields "ABC", which is loaded as a
     * TimeZone; missing tags or blank text yield null.
     */
    private TimeZone retrieveUTTimeZone(final UsageTransaction ut){
	String startTag = "<timeZone>";
	String endTag = "</timeZone>";
	String boDataAreaString = ut.getBusinessObjectDataArea();
	String timeZoneIdStr = null;
	
	if(boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)){
	    timeZoneIdStr = boDataAreaString.substring(boDataAreaString.indexOf(startTag) + startTag.length(), boDataAreaString.indexOf(endTag));
	    if(notBlank(timeZoneIdStr)){
		return (TimeZone)new TimeZone_Id(timeZoneIdStr).getEntity();
	    }
	}
	return null;
    }

    /**
     * Lists every device event linked to the activity through its related objects, matched on the
     * device event maintenance object code, newest event first; an empty result is returned as
     * null, not as an empty list.
     */
    private List<QueryResultRow> getDeviceEventDateTime(final Activity activity){
	StringBuffer queryStringBuffer = new StringBuffer();
	queryStringBuffer
	.append(" from ActivityRelatedObject actRelObj, DeviceEvent dvcEvent ");
	queryStringBuffer
	.append(" where actRelObj.primaryKeyValue1 = dvcEvent.id ");
	queryStringBuffer
	.append(" and actRelObj.id.activity = :activityId ");
	queryStringBuffer
	.append(" and actRelObj.id.maintenanceObject.id = :maintObj ");
	Query<QueryResultRow> query = createQuery(
	    queryStringBuffer.toString(),
		"retrieving Device event date time");
	query.bindId("activityId", activity.getId());
	query.bindId("maintObj", (StringId) new MaintenanceObject_Id("D1-DVCEVENT"));
	query.addResult("deviceEventDateTime", "dvcEvent.deviceEventDateTime");
	query.addResult("deviceEventId", "dvcEvent.id");
	// descending order
	query.orderBy("deviceEventDateTime", -1);
	List<QueryResultRow> rows = query.list();
	
	if(!isNull(rows) && !rows.isEmpty()){
	    return rows;
	}
	
	return null;
    }
}
