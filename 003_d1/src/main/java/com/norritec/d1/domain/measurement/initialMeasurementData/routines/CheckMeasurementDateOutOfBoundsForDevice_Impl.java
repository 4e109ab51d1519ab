/*
 * Decides whether a measurement date range falls outside the window set in the master
 * configuration. The public method reads the master configuration business object through a
 * service call and parses its data area as XML. It then loads the device measurement parameters
 * into instance fields and compares the dates with the current system date/time shifted by the
 * configured day counts. Missing dates, an unreadable or unparsable configuration, or an absent
 * parameters element all make it return false. The parameters must be loaded by
 * retrieveDeviceMeasurementParameters before validateMeasurementDates reads those fields.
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
import com.norritec.d1.api.lookup.PreventFutureMeasurementRecordsLookup;
import com.norritec.d1.api.lookup.PreventOldMeasurementRecordsLookup;
import com.norritec.shared.common.Dom4JHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;

/**
 * Routine for checking whether the device's measurement dates are out of bounds.
 * returns TRUE if date range is out of bounds otherwise FALSE
 */
public class CheckMeasurementDateOutOfBoundsForDevice_Impl extends GenericBusinessComponent implements CheckMeasurementDateOutOfBoundsForDevice {

    private static final Logger logger = LoggerFactory.getLogger(CheckMeasurementDateOutOfBoundsForDevice_Impl.class);
	/**
	 * Business object code placed in the page header so the service below reads the master
	 * configuration.
	 */
	private static final String MASTER_CONFIG_BO_NAME = "D2-MDMMasterConfig";

	private static final String MASTER_CONFIG_SERVICE_NAME = "F1MSTCFG";
	private static final String DEVICE_MEASUREMENT_PARAMETERS = "deviceMeasurementParameters";
	private static final String PREVENT_OLD_MSRMT_RECORDS = "preventOldMeasurementRecords";
	private static final String PREVENT_FUTURE_MSRMT_RECORDS = "preventFutureMeasurementRecords";
	private static final String NO_OF_DAYS_BEFORE_CONSIDERED_FUTURE = "numberOfDaysBeforeConsideredFuture";
	private static final String NO_OF_DAYS_BEFORE_CONSIDERED_OLD = "numberOfDaysBeforeConsideredOld";
	private static final String ROOT_END = "</root>";
	private static final String ROOT = "<root>";

	private PreventFutureMeasurementRecordsLookup preventFutureMsrmtRecords;
	private PreventOldMeasurementRecordsLookup preventOldMsrmtRecords;
	/**
	 * Day offsets stay 0 when the configuration leaves them blank, so the boundary becomes the
	 * current system date/time itself.
	 */
	private int noOfFutureDays = 0;
	private int noOfOldDays = 0;

	@Override
	public boolean checkMeasurementDateOutOfBoundsForDevice(DateTime startDateTime, DateTime endDateTime) {
		// Starts as false, so every early exit below reports "not out of bounds" rather than an
		// error.
		boolean isError = false;
		// Check both dates are present
		if (notNull(startDateTime) && notNull(endDateTime)) {

			// Read MDM Master Configuration
			String boDataArea = readBoDataArea();

			// Read XML DataArea and load attributes
			if (isNull(boDataArea)) {
				return isError;
			}
			
			// Retrieve Device Measurement Parameters
			try {
				// The data area is wrapped in a root element so it parses as one document even
				// when it holds several sibling elements.
				Document masterConfigBoDataAreaDocument = Dom4JHelper.parseText(ROOT + boDataArea + ROOT_END);
				Element rootElement = masterConfigBoDataAreaDocument.getRootElement();
				Element deviceMeasurementParametersElement = rootElement.element(DEVICE_MEASUREMENT_PARAMETERS);
				if (isNull(deviceMeasurementParametersElement)) {
					return isError;
				}
				// Fills the lookup and day-count fields that validateMeasurementDates depends on.
				retrieveDeviceMeasurementParameters(deviceMeasurementParametersElement);
			} catch (DocumentException e1) {

				if (logger.isDebugEnabled()) {
	        		logger.debug("Exception during Check Measurement Date Out Of Bounds For Device processing");
				}
				return isError;
			} 

			// Validate dates
			isError = validateMeasurementDates(startDateTime, endDateTime);
		}
		return isError;
	}

	private String readBoDataArea() {
		try {
			PageHeader pageHeader = new PageHeader();
			pageHeader.put(MasterConfigurationMaintenance_Gen.STRUCTURE.HEADER.BUS_OBJ_CD, MASTER_CONFIG_BO_NAME);

			// Read the item
			PageBody result = ServiceDispatcher.readItemInSession(MASTER_CONFIG_SERVICE_NAME, pageHeader,
					SessionHolder.getSession().getRequestContext(), ServiceExecutionPolicy.INTERNAL_SECURITY);
			// Any exception from the service call is swallowed and logged only at debug level, and
			// null is returned, which the caller treats as "not out of bounds".
			return result.get(MasterConfigurationMaintenance_Gen.STRUCTURE.MST_CONFIG_DATA);
		} catch (Exception e) {
			if (logger.isDebugEnabled()) {
        		logger.debug("Exception during MDM Master Configuration BO read");
			}
			return null;
		}
	}

	/**
	 * Each setting is applied only when its element text is not blank, so an absent element leaves
	 * that field as it was; the day counts are parsed with Integer.parseInt.
	 */
	private void retrieveDeviceMeasurementParameters(Element deviceMeasurementParametersElement) {
		String preventFutureMsrmtRecs = deviceMeasurementParametersElement.elementText(PREVENT_FUTURE_MSRMT_RECORDS);
		String noOfDaysBeforeFuture = deviceMeasurementParametersElement
				.elementText(NO_OF_DAYS_BEFORE_CONSIDERED_FUTURE);
		String preventOldMsrmtRecs = deviceMeasurementParametersElement.elementText(PREVENT_OLD_MSRMT_RECORDS);
		String noOfDaysBeforeOld = deviceMeasurementParametersElement.elementText(NO_OF_DAYS_BEFORE_CONSIDERED_OLD);

		if (notBlank(preventFutureMsrmtRecs)) {
			preventFutureMsrmtRecords = (PreventFutureMeasurementRecordsLookup) LookupHelper.getLookupInstance(
					PreventFutureMeasurementRecordsLookup.class, preventFutureMsrmtRecs);
		}
		if (notBlank(noOfDaysBeforeFuture)) {
			noOfFutureDays = Integer.parseInt(noOfDaysBeforeFuture);
		}
		if (notBlank(preventOldMsrmtRecs)) {
			preventOldMsrmtRecords = (PreventOldMeasurementRecordsLookup) LookupHelper
					.getLookupInstance(PreventOldMeasurementRecordsLookup.class, preventOldMsrmtRecs);
		}
		if (notBlank(noOfDaysBeforeOld)) {
			noOfOldDays = Integer.parseInt(noOfDaysBeforeOld);
		}
	}

	// Validate measurement dates
	private boolean validateMeasurementDates(DateTime startDateTime, DateTime endDateTime) {
		// both Prevent Future and Prevent Old Measurement Records set to true
		if (notNull(preventFutureMsrmtRecords) && preventFutureMsrmtRecords.isYes() && notNull(preventOldMsrmtRecords)
				&& preventOldMsrmtRecords.isYes()) {

			// Example: with noOfFutureDays = 2 and noOfOldDays = 30, an end later than now plus 2
			// days, or a start earlier than now minus 30 days, returns true.
			if (endDateTime.compareTo(this.getStandardSystemDateTime().addDays(noOfFutureDays)) > 0
					|| startDateTime.compareTo(this.getStandardSystemDateTime().addDays((-1) * noOfOldDays)) < 0) {
				return true;
			}
					
		} else if (notNull(preventFutureMsrmtRecords) && preventFutureMsrmtRecords.isYes()) { 
			// assert Prevent Future Measurement Records set to true
			if (endDateTime.compareTo(this.getStandardSystemDateTime().addDays(noOfFutureDays)) > 0) {
				return true;
			}
		} else if (notNull(preventOldMsrmtRecords) && preventOldMsrmtRecords.isYes()) { 
			// assert Prevent Old Measurement Records set to true
			if (startDateTime.compareTo(this.getStandardSystemDateTime().addDays((-1)  * noOfOldDays)) < 0) {
				return true;
			}
		}
		// Also reached when neither prevent flag is set to yes, or when the flags are set but both
		// dates are inside the window.
		return false;
	}
}
