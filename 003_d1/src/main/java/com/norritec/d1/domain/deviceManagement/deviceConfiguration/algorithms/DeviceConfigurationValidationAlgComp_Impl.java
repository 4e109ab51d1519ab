package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.MultiTimeZoneSupportLookup;
import com.norritec.d1.domain.common.data.ShiftDateTimeWithDuplicateHourInputOutputData;
import com.norritec.d1.domain.common.routines.MultiTimeZoneHelper;
import com.norritec.d1.domain.common.routines.ShiftDateTimeWithDuplicateHour;
import com.norritec.d1.domain.deviceManagement.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;

/**
 * Validates a device configuration on add and update. It finds the
 * latest effective date time of the device's other configurations; if
 * that is the same as or after the new effective date time, an add
 * raises an error, while an update raises a warning when the
 * configuration has no initial measurement data and an error otherwise.
 */

public class DeviceConfigurationValidationAlgComp_Impl extends DeviceConfigurationValidationAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {
	private static final String EFFECTIVE_DATE_TIME="effectiveDateTime";
	private static final String DEVICE_ID = "deviceId";
	private static final String DEVICE_CONFIG_ID = "deviceConfigurationId";
	private static final String TIME_ZONE =  "timeZone"; 
	/**
	 * Holds the same element name as TIME_ZONE.
	 */
	private static final String TIME_ZONE_XPATH =  "timeZone"; 
	private static final String SERVICE_NAME =  "F1SHIFTTIME"; 

	private BusinessObjectActionLookup action;

	private BusinessObjectInstance newInstance;
	
	/**
	 * Once defaulted in the shift step, this stays set, so later calls on the same instance reuse
	 * it.
	 */
	private TimeZone_Id dvcConfigTimeZoneId;
	
	private DateTime newDvcInstallDt;

	private TimeZone sourceTimeZone = null;
	private TimeZone targetTimeZone = null;

	
	public void setAction(BusinessObjectActionLookup action) {
		this.action = action;

	}

	/**
	 * API to set the business object
	 */
	public void setBusinessObject(BusinessObject bo) {

	}

	/**
	 * API to set the business object key
	 */
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {

	}

	public void setEntityId(EntityId id) {

	}

	public void setMaintenanceObject(MaintenanceObject mo) {

	}

	/**
	 * API to set the new business object instance
	 */
	public void setNewBusinessObject(
			BusinessObjectInstance businessObjectInstance) {
		newInstance = businessObjectInstance;
	}

	/**
	 * API to set the original or old business object instance
	 */
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {

	}

	/** Main invocation method of algorithm. */
	
	public void invoke() {
		
		// Only add and update are validated. Any other action passes with no message.
		if (action.isAdd() || action.isUpdate()) {
			MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory
					.newInstance();
			MultiTimeZoneSupportLookup mtzSupportFlag = mtzHelper
					.retrieveMTZSupportFeatureConfiguration("D1MT");

			// A null flag counts as disabled. When the feature is enabled, the source is the
			// installation time zone and the target is the configuration's timeZone element.
			if (notNull(mtzSupportFlag) && mtzSupportFlag.isYes()) {
				// get the source time zone from the installation
				sourceTimeZone = InstallationHelper.fetchTimeZone();
				targetTimeZone = (TimeZone) new TimeZone_Id( newInstance
						.getString(TIME_ZONE)).getEntity(); 
			}

			newDvcInstallDt = newInstance.getDateTime(EFFECTIVE_DATE_TIME);
			String deviceConfigId = newInstance.getString(DEVICE_CONFIG_ID);
			shiftEffectiveDateTimeToStandard(mtzSupportFlag, deviceConfigId);

			String deviceId = newInstance.getString(DEVICE_ID);
			// exclude this device configuration from the search
			DeviceConfiguration_Id dc_id = new DeviceConfiguration_Id(
					deviceConfigId);
			// fetch the latest effective date time of the device's other configurations
			StringBuilder queryString = new StringBuilder();
			queryString.append(" from DeviceConfiguration dc ");
			queryString.append(" where dc.device = :deviceId ");
			// Excluding this configuration's own ID stops an update from comparing against its own
			// stored effective date time.
			queryString.append(" and dc.id != :deviceConfigId ");
			Query<DateTime> dcQuery = createQuery(queryString.toString(), "");
			dcQuery.bindId("deviceId", new Device_Id(deviceId));
			dcQuery.bindId("deviceConfigId", dc_id);
			// max() gives a single row. It is null when the device has no other configurations,
			// and then no message is raised.
			dcQuery.addResult("maxDate", "max(dc.effectiveDateTime)");
			DateTime maxDate =(DateTime) dcQuery
					.firstRow();
			// Equal times count as a conflict. For example, another configuration at 10:00 and a
			// new one at 10:00 raises the message, but a new one at 10:01 does not.
			if (maxDate != null && maxDate.isSameOrAfter(newDvcInstallDt)) {
				if (action.isAdd()) {
					addError(MessageRepository
					.maxInstallDtTimeGreaterThannewInstallDtTime());

				} else if (action.isUpdate()) {
					// fetch imd using MC ID
					queryString = new StringBuilder();
					queryString.append(" from InitialMeasurementData imd ");
					queryString.append(" where imd.measuringComponentId in (select mc.id from MeasuringComponent mc where mc.deviceConfigurationId =:deviceConfigId)");
					dcQuery = createQuery(queryString.toString(), "");
					dcQuery.bindId("deviceConfigId", dc_id);
					dcQuery.addResult("initialMeasurementDataId", "imd.id");
					// On update, the message is only a warning when none of this configuration's
					// measuring components has initial measurement data. If any of them has such
					// data, it is an error.
					if (dcQuery.firstRow() == null) {
						addWarning(MessageRepository
								.maxInstallDtTimeGreaterThannewInstallDtTime());

					} else {
						addError(MessageRepository
								.maxInstallDtTimeGreaterThannewInstallDtTime());
					}
				}
			}
		}

	}
	
	private void shiftEffectiveDateTimeToStandard(MultiTimeZoneSupportLookup mtzSupportFlag, String deviceConfigId){

		// The target zone becomes the installation zone only when the feature is enabled, a target
		// zone is present, and its ID differs from the installation zone's ID. Otherwise the shift
		// uses the configuration zone for both ends.
		TimeZone tempTargetTimeZone = null;
		// check if MTZ support feature is enabled and the time zones differ;
		// otherwise use the installation time zone
		if (notNull(mtzSupportFlag) && mtzSupportFlag.isYes()
				&& notNull(targetTimeZone) 
				&& !sourceTimeZone.getId().getIdValue().equals(targetTimeZone.getId().getIdValue())) {
			// set the source time zone
			tempTargetTimeZone = sourceTimeZone;
		}

		// If no configuration time zone has been set, the installation time zone code is used.
		if (isNull(getDeviceConfigTimeZone())) {
			// default to the installation time zone
			dvcConfigTimeZoneId = new TimeZone_Id(InstallationHelper
					.getTimeZoneCode());
		}

		// pick the target time zone for the shift
		TimeZone_Id targetTimeZoneId;
		if (notNull(tempTargetTimeZone)) {
			targetTimeZoneId = tempTargetTimeZone.getId();
		} else {
			targetTimeZoneId = dvcConfigTimeZoneId;
		}

		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory
				.newInstance();
		// The effective date time is passed in, in the configuration zone, and the result is
		// requested in the target zone. Both legal switches are set to true.
		inputOutputData.setDateTime(newDvcInstallDt);
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setTimeZone((TimeZone) dvcConfigTimeZoneId.getEntity());
		inputOutputData.setTargetTimeZone((TimeZone) targetTimeZoneId
				.getEntity());
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setPrimaryKey1(deviceConfigId);
		inputOutputData
				.setMaintenanceObject((MaintenanceObject) new MaintenanceObject_Id(
						"D1-DVCCONFIG").getEntity());

		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory
				.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		newDvcInstallDt = inputOutputData.getOutputDateTime();

	}
	
	/**
	 * Returns the configuration's timeZone element value when it is present. Otherwise it returns
	 * whatever dvcConfigTimeZoneId already holds, which may be null.
	 */
	private TimeZone_Id getDeviceConfigTimeZone() {

		COTSFieldDataAndMD timeZoneNode = newInstance
				.getFieldAndMD(TIME_ZONE_XPATH);
		if (notNull(timeZoneNode) && notNull(timeZoneNode.getValue())) {
			dvcConfigTimeZoneId = new TimeZone_Id(timeZoneNode.getValue()
					.toString());
		}
		return dvcConfigTimeZoneId;
	}

}
