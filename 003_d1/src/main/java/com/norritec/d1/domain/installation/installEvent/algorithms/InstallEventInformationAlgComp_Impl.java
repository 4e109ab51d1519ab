/*
 * Builds a one-line information text for an install event business object. The framework passes
 * the instance in through setBusinessObject, invoke reads its element and fills a shared
 * StringBuilder, and getInfo returns what has been built. invoke first stores the install event,
 * service point and device configuration ids in fields and derives a target time zone from the
 * service point and device configuration. Each date time is then shifted from the installation
 * time zone into that target zone before it is formatted. The text is an optional install segment,
 * an optional removal segment and a status segment, with " / " placed before the later segments.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectInfoAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.common.routines.TimeZoneDeriver;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import org.dom4j.Element;

/**
 * Builds the information string of an install event from its install and
 * removal date times and its status.
 */

public class InstallEventInformationAlgComp_Impl extends InstallEventInformationAlgComp_Gen implements
		BusinessObjectInfoAlgorithmSpot {
	/**
	 * Placed before the removal segment and the status segment, and after each label as ": ".
	 */
	private static final String delimiter = " / ";
	private static final String colon = ": ";

	/**
	 * Field names whose language labels are looked up by retrieveLabelDescription. The XPATH
	 * constants below are names of child elements of the business object element.
	 */
	private static final String INSTALL_DTTM_LBL = "D1_INSTALL_DTTM_LBL";
	private static final String REMOVAL_DTTM_LBL = "D1_REMOVAL_DTTM";
	private static final String INSTALL_DTTM_XPATH = "installDateTime";
	private static final String REMOVAL_DTTM_XPATH = "removalDateTime";
	private static final String BO_XPATH = "bo";
	private static final String BO_STATUS_XPATH = "boStatus";

	private static final String SERVICE_POINT_XPATH = "spId";
	private static final String DEVICE_CONFIG_XPATH = "deviceConfigurationId";
	private static final String INSTALL_EVENT_XPATH = "installEventId";

	/**
	 * Set by setBusinessObject. invoke dereferences it, so it must be set before invoke runs.
	 */
	private BusinessObjectInstance businessObjectInstance = null;
	/**
	 * invoke appends to this builder and getInfo returns its current contents.
	 */
	private StringBuilder informationString = new StringBuilder();

	/**
	 * These fields are filled by invoke and read by retrieveformattedDttm, so they must be
	 * assigned before any date time is formatted.
	 */
	private String installEventId = null;
	private String spId = null;
	private String deviceConfigId = null;
	private TimeZone sourceTimeZone = null;
	private TimeZone targetTimeZone = null;

	/**
	 * Create the logger Class variable.
	 */
	private final static Logger logger = LoggerFactory
			.getLogger(InstallEventInformationAlgComp_Impl.class);

	@Override
	public String getInfo() {
		return informationString.toString();
	}

	@Override
	public void setBusinessObject(BusinessObjectInstance bo) {
		this.businessObjectInstance = bo;
	}

	@Override
	public void invoke() {
		long startTime = System.currentTimeMillis();
		Element boElements = businessObjectInstance.getElement();

		installEventId = boElements.elementText(INSTALL_EVENT_XPATH);
		spId = boElements.elementText(SERVICE_POINT_XPATH);
		deviceConfigId = boElements.elementText(DEVICE_CONFIG_XPATH);
		// Runs after spId and deviceConfigId are read, because the derivation loads entities from
		// them. It also runs before any date time is formatted, because retrieveformattedDttm
		// reads targetTimeZone.
		targetTimeZone = deriveTargetTimeZoneIfMTZIsEnabled();

		String installDateTime = boElements.elementText(INSTALL_DTTM_XPATH);
		if (installDateTime != null) {
			// With both dates and a status present, the text reads "<install label>: <date> /
			// <removal label>: <date> / <status>". When only the install date and the status are
			// present, the removal segment is left out.
			informationString.append(retrieveLabelDescription(INSTALL_DTTM_LBL)
					+ colon + retrieveformattedDttm(installDateTime));
		}
		String removalDateTime = boElements.elementText(REMOVAL_DTTM_XPATH);
		if (removalDateTime != null) {
			informationString.append(delimiter
					+ retrieveLabelDescription(REMOVAL_DTTM_LBL) + colon
					+ retrieveformattedDttm(removalDateTime));
		}
		String bo = boElements.elementText(BO_XPATH);
		String boStatus = boElements.elementText(BO_STATUS_XPATH);
		// The status segment is always appended. When no status entity is found its description is
		// "", so the text ends in " / ".
		informationString.append(delimiter
				+ getBoStatusDescription(bo, boStatus));

		long endTime = System.currentTimeMillis();
		logger.debug("In InstallEventInformationAlgComp_Impl Reason: To build Inforamtion string. Time taken:"
				+ (endTime - startTime) + " ms");
	}

	/**
	 * This method will derive the TargetTimezone based on the service point
	 * and the device configuration.
	 */
	private TimeZone deriveTargetTimeZoneIfMTZIsEnabled() {
		// Loads the service point and device configuration by their ids and asks TimeZoneDeriver
		// for the zone, passing null as the third argument.
		TimeZoneDeriver timeZoneDeriver = TimeZoneDeriver.Factory.newInstance();
		ServicePointD1 servicePoint = new ServicePointD1_Id(spId).getEntity();
		DeviceConfiguration deviceConfig = new DeviceConfiguration_Id(
				deviceConfigId).getEntity();
		targetTimeZone = timeZoneDeriver.getTimeZone(servicePoint,
				deviceConfig, null);
		return targetTimeZone;
	}

	private String retrieveformattedDttm(String dateTimeStr) {
		DateTime dateTime = DateTime.fromIso(dateTimeStr);
		String formattedDateTime = dateTime.toLocalizedString();

		// The source zone is the installation time zone, fetched on every call. The shift converts
		// from this zone into the targetTimeZone that invoke set earlier.
		sourceTimeZone = InstallationHelper.fetchTimeZone();
		ShiftDateTimeWithDuplicateHour shiftdateTime = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		inputOutputData.setDateTime(dateTime);
		inputOutputData.setTimeZone(sourceTimeZone);
		inputOutputData.setTargetTimeZone(targetTimeZone);
		// Identifies the record to the shifting routine as maintenance object "D1-INSTLEVT" with
		// primary key installEventId.
		inputOutputData
				.setMaintenanceObject(new MaintenanceObject_Id("D1-INSTLEVT")
						.getEntity());
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setPrimaryKey1(installEventId);
		// With the format switch on, the routine fills the formatted date time that is read back
		// on the next lines. That result replaces the localized string computed above.
		inputOutputData.setFormatDateTimeSwitch(true);
		shiftdateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		formattedDateTime = inputOutputData.getFormattedDateTime();
		return formattedDateTime;
	}

	private String getBoStatusDescription(String bo, String boStatus) {
		// Pairs the business object returned by fetchLifecycleBusinessObject for bo with the
		// status code to form the key of the status entity.
		BusinessObjectStatus_Id statusId = new BusinessObjectStatus_Id(
				new BusinessObject_Id(bo).getEntity()
						.fetchLifecycleBusinessObject(), boStatus);
		BusinessObjectStatus status = statusId.getEntity();
		// A status that is not found yields an empty description instead of a failure.
		if (isNull(status)) {
			return "";
		}
		return status.fetchLanguageDescription();
	}

	private String retrieveLabelDescription(String fieldName) {
		String labelDescription = "";
		Field_Id fieldId = new Field_Id(fieldName);
		Field field = fieldId.getEntity();
		// A non-blank override label takes precedence. Otherwise the field's long label is used.
		if (notBlank(field.fetchLanguageOverrideLabel())) {
			labelDescription = field.fetchLanguageOverrideLabel();
		} else {
			labelDescription = field.fetchLanguageLongLabel();
		}
		return labelDescription;
	}
}
