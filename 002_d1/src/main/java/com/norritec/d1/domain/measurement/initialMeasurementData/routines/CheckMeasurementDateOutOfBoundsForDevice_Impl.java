/*
 * Decides whether a measurement period falls outside the date limits set in the device measurement
 * parameters of the master configuration, and whether it is old enough to defer. Both public
 * methods follow the same path. They read the configuration data area through a service call, wrap
 * and parse it as XML, and copy the device parameters into instance fields. They then compare the
 * start and end date-times against the current system date-time shifted by the configured day
 * counts. The fields are written by retrieveDeviceMeasurementParameters and read by the validate
 * and defer methods, so parsing must happen before either comparison within the same call.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.service.PageBody;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.api.service.ServiceDispatcher;
import com.norritec.base.api.service.ServiceExecutionPolicy;
import com.norritec.base.domain.common.masterConfiguration.MasterConfigurationMaintenance_Gen;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.CheckMeasurementDateLookup;
import com.norritec.d1.api.lookup.DeferOldMeasurementRecordsLookup;
import com.norritec.d1.api.lookup.PreventFutureMeasurementRecordsLookup;
import com.norritec.d1.api.lookup.PreventOldMeasurementRecordsLookup;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/*****************************************************************************************
 * Algorithm to see if the processing date is out of bounds relative to the device
 * measurement parameters "new future data" and "old data" of the MDM Master Configuration.
 * 
 * Returns:
 * TRUE - If future measurements are prevented and processing date is beyond current date 
 *        and "number of days before future".
 *      - If old data is prevented and processing date is before the current date less the 
 *        "number of days before".
 * FALSE - otherwise DEFAULT
 ****************************************************************************************/
public class CheckMeasurementDateOutOfBoundsForDevice_Impl extends GenericBusinessComponent implements CheckMeasurementDateOutOfBoundsForDevice {
	private static final Logger logger = LoggerFactory.getLogger(CheckMeasurementDateOutOfBoundsForDevice_Impl.class);
	
	/**
	 * Business object code placed in the page header so that the master configuration service
	 * reads this configuration's record.
	 */
	private final static String MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";

	private final static String MASTER_CONFIG_SERVICE_NAME = "F1-MASTERCONFIG";
	
	/**
	 * Child element of the parsed data area that holds every parameter read below; when it is
	 * absent, both public methods stop before any comparison.
	 */
	private final static String DEVICE_MEASUREMENT_PARAMETERS = "deviceMeasurementParameters";
    
    private final static String PREVENT_OLD_MSRMT_RECORDS = "preventOldMeasurementRecords";
    
    private final static String PREVENT_FUTURE_MSRMT_RECORDS = "preventFutureMeasurementRecords";
    
    private final static String NO_OF_DAYS_BEFORE_CONSIDERED_FUTURE = "numberOfDaysBeforeConsideredFuture";
    
    private final static String NO_OF_DAYS_BEFORE_CONSIDERED_OLD = "numberOfDaysBeforeConsideredOld";
    
    private final static String DEFER_OLD_MSRMT_RECORDS = "deferOldMeasurementRecords";
    
    private final static String NO_OF_DAYS_BEFORE_DEFERRED = "numberOfDaysBeforeDeferred";
    
    /**
     * ROOT and ROOT_END wrap the raw data area so that a fragment holding several top-level
     * elements parses as a single XML document.
     */
    private final static String ROOT_END = "</root>";
    
    private final static String ROOT = "<root>";
    
    /**
     * Lookup fields stay null until a non-blank value is read; a null lookup is treated the same
     * as a value other than yes, so its check is skipped.
     */
    private PreventFutureMeasurementRecordsLookup preventFutureMsrmtRecords;
    
    private PreventOldMeasurementRecordsLookup preventOldMsrmtRecords;
    
    /**
     * Day counts default to zero, which makes the bound the current system date-time itself; a
     * blank element leaves whatever value the field already holds.
     */
    private int noOfFutureDays = 0;
    
    private int noOfOldDays = 0;
    
    private DeferOldMeasurementRecordsLookup deferOldMsrmtRecords;
    
    private int noOfDeferDays = 0;
    
	@Override
	public boolean checkMeasurementDateOutOfBoundsForDevice(DateTime startDateTime, DateTime endDateTime) {
		// Missing dates, an unreadable configuration, a missing parameter element and a parse
		// error all return false, meaning not out of bounds.
		boolean isError = false;
		if (isNull(startDateTime)){
			return isError;
		}
		if (isNull(endDateTime)){
			return isError;
		}
		String boDataArea = readBoDataArea();
		if(isNull(boDataArea)){
			return isError;
		}
		
		// parsing of BO data areas
		try {
			Document masterConfigBoDataAreaDocument = Dom4JHelper.parseText(ROOT + boDataArea + ROOT_END);
			Element rootElement = masterConfigBoDataAreaDocument.getRootElement();
			Element deviceMeasurementParametersElement = rootElement.element(DEVICE_MEASUREMENT_PARAMETERS);
			if(isNull(deviceMeasurementParametersElement)){
				return isError;
			}
			retrieveDeviceMeasurementParameters(deviceMeasurementParametersElement);
		} catch (DocumentException e) {
			// The parse error is only logged at debug level and then treated as not out of bounds.
			if (logger.isDebugEnabled()) logger.debug("Exception during Check Measurement Date Out Of Bounds For Device processing");
			return isError;
		}
		isError = validateMeasurementDates(startDateTime, endDateTime);
		return isError;
	}

	@Override
	public CheckMeasurementDateLookup checkMeasurementDateOutOfBoundsForDeviceAndDeferred(DateTime startDateTime, DateTime endDateTime) {
		// Unlike the boolean variant, each missing input or configuration problem here returns
		// FAILURE rather than a pass.
		if (isNull(startDateTime)){
			return CheckMeasurementDateLookup.constants.FAILURE;
		}
		if (isNull(endDateTime)){
			return CheckMeasurementDateLookup.constants.FAILURE;
		}
		String boDataArea = readBoDataArea();
		if(isNull(boDataArea)){
			return CheckMeasurementDateLookup.constants.FAILURE;
		}
		
		// parsing of BO data areas
		try {
			Document masterConfigBoDataAreaDocument = Dom4JHelper.parseText(ROOT + boDataArea + ROOT_END);
			Element rootElement = masterConfigBoDataAreaDocument.getRootElement();
			Element deviceMeasurementParametersElement = rootElement.element(DEVICE_MEASUREMENT_PARAMETERS);
			if(isNull(deviceMeasurementParametersElement)){
				return CheckMeasurementDateLookup.constants.FAILURE;
			}
			retrieveDeviceMeasurementParameters(deviceMeasurementParametersElement);
		} catch (DocumentException e) {
			if (logger.isDebugEnabled()) logger.debug("Exception during Check Measurement Date Out Of Bounds For Device processing");
			return CheckMeasurementDateLookup.constants.FAILURE;
		}
		boolean isError = validateMeasurementDates(startDateTime, endDateTime);
		// The prevent check runs first, so a period that is both too old and old enough to defer
		// returns FAILURE, never DEFER.
		if (isError){
			return CheckMeasurementDateLookup.constants.FAILURE;
		}
		boolean isDefer = deferMeasurementDates(startDateTime, endDateTime);
		if(isDefer){
			return CheckMeasurementDateLookup.constants.DEFER;
		}
		// Reached only when neither check fires, for example when all three lookups are null or
		// not yes.
		return CheckMeasurementDateLookup.constants.NO_ERROR;
	}
	
	/*
	 * Method to read the BO data area of MDM Master Configuration BO 
	 * 
	 * @return the master configuration data area, or null if the read fails
	 */
	private String readBoDataArea(){
		// Any exception from building the header or from the service call is caught and turned
		// into null, which each caller treats as a missing configuration.
		try {
			PageHeader pageHeader = new PageHeader();
			pageHeader.put(MasterConfigurationMaintenance_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, MASTER_CONFIG_BO_NAME);

			// The read runs in the current session's request context under the internal security
			// policy, and the body's master configuration data field holds the XML data area as
			// text.
			PageBody result = (PageBody)ServiceDispatcher.readItemInSession(
					MASTER_CONFIG_SERVICE_NAME,
					pageHeader,
					SessionHolder.getSession().getRequestContext(),
					ServiceExecutionPolicy.INTERNAL_SECURITY);
			return result.get(MasterConfigurationMaintenance_Gen.STRUCTURE.MST_CONFIG_DATA);
		}catch (Exception e) {
			if (logger.isDebugEnabled()) logger.debug("Exception during MDM Master Configuration BO read");
			return null;
		}
	}
	
	/************************************************************************************************
     * private method to retrieve the device measurement parameters from Master Configuration.
     ***********************************************************************************************/
	private void retrieveDeviceMeasurementParameters(Element deviceMeasurementParametersElement){
		// elementText gives null for a missing child element, and notBlank filters that out along
		// with empty text, so absent parameters leave their fields untouched.
		String preventFutureMsrmtRecs = deviceMeasurementParametersElement.elementText(PREVENT_FUTURE_MSRMT_RECORDS);
		String noOfDaysBeforeFuture = deviceMeasurementParametersElement.elementText(NO_OF_DAYS_BEFORE_CONSIDERED_FUTURE);
		String preventOldMsrmtRecs = deviceMeasurementParametersElement.elementText(PREVENT_OLD_MSRMT_RECORDS);
		String noOfDaysBeforeOld = deviceMeasurementParametersElement.elementText(NO_OF_DAYS_BEFORE_CONSIDERED_OLD);
		String deferOldMsrmtRecs = deviceMeasurementParametersElement.elementText(DEFER_OLD_MSRMT_RECORDS);
		String noOfDaysBeforeDefer = deviceMeasurementParametersElement.elementText(NO_OF_DAYS_BEFORE_DEFERRED);
		if (notBlank(preventFutureMsrmtRecs)){
			preventFutureMsrmtRecords = LookupHelper.getLookupInstance(
					PreventFutureMeasurementRecordsLookup.class, preventFutureMsrmtRecs);
		}
		if (notBlank(noOfDaysBeforeFuture)){
			noOfFutureDays = Integer.parseInt(noOfDaysBeforeFuture);
		}
		if (notBlank(preventOldMsrmtRecs)){
			preventOldMsrmtRecords = LookupHelper.getLookupInstance(
					PreventOldMeasurementRecordsLookup.class, preventOldMsrmtRecs);
		}
		if (notBlank(noOfDaysBeforeOld)){
			noOfOldDays = Integer.parseInt(noOfDaysBeforeOld);
		}
		if (notBlank(deferOldMsrmtRecs)){
			deferOldMsrmtRecords = LookupHelper.getLookupInstance(
					DeferOldMeasurementRecordsLookup.class, deferOldMsrmtRecs);
		}
		if (notBlank(noOfDaysBeforeDefer)){
			noOfDeferDays = Integer.parseInt(noOfDaysBeforeDefer);
		}
	}
	
	/************************************************************************************************
     * private method to validate the start and end dates for future and old records.
     ***********************************************************************************************/
	private boolean validateMeasurementDates(DateTime startDateTime, DateTime endDateTime){
		// When both preventions are on, either breach is an error; the two else-if branches apply
		// one check each, so a disabled side never fails the period.
		if (notNull(preventFutureMsrmtRecords) && preventFutureMsrmtRecords.isYes() && 
				notNull(preventOldMsrmtRecords) && preventOldMsrmtRecords.isYes()){
			// Worked example: with noOfFutureDays 2 and a system date-time of 10 Jan 08:00, the
			// future bound is 12 Jan 08:00, so an end of 12 Jan 09:00 fails. With noOfOldDays 30
			// and the same current time, the old bound is 11 Dec 08:00, so a start of 11 Dec 07:00
			// fails. Values equal to a bound pass.
			if((endDateTime.compareTo(getStandardSystemDateTime().addDays(noOfFutureDays)) > 0) || startDateTime.compareTo(getStandardSystemDateTime().addDays(-1 * noOfOldDays)) < 0){
				return true;
			}
		}else if (notNull(preventFutureMsrmtRecords) && preventFutureMsrmtRecords.isYes()){
			if(endDateTime.compareTo(getStandardSystemDateTime().addDays(noOfFutureDays)) > 0){
				return true;
			}
		}else if (notNull(preventOldMsrmtRecords) && preventOldMsrmtRecords.isYes()){
			if(startDateTime.compareTo(getStandardSystemDateTime().addDays(-1 * noOfOldDays)) < 0){
				return true;
			}
		}
		return false;
	}
	
	/************************************************************************************************
     * private method to check if the start and end dates are old enough to be deferred.
     ***********************************************************************************************/
	private boolean deferMeasurementDates(DateTime startDateTime, DateTime endDateTime){
		// Either date lying before now minus noOfDeferDays triggers deferral. For example, with 5
		// days and now at 20 Jun 00:00 the bound is 15 Jun 00:00, so a start of 14 Jun defers the
		// period even if its end is 16 Jun.
		if (notNull(deferOldMsrmtRecords) && deferOldMsrmtRecords.isYes()){
			if (endDateTime.compareTo(getStandardSystemDateTime().addDays(-1 * noOfDeferDays)) < 0){
				return true;
			}
			if(startDateTime.compareTo(getStandardSystemDateTime().addDays(-1 * noOfDeferDays)) < 0){
				return true;
			}
		}
		return false;
	}
}
