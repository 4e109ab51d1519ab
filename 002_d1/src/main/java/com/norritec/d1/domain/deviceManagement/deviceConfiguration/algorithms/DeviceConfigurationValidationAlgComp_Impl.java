/*
 * Validates a device configuration being added or updated against the device's other
 * configurations. It skips validation when a service script reports sync mode. Otherwise it shifts
 * the new effective date-time into a chosen time zone and compares it with the latest effective
 * date-time among the device's other configurations. invoke reads action and newInstance, so
 * setAction and setNewBusinessObject must be called first; the other setters ignore their
 * arguments. A clash is an error on add. On update it is only a warning when no initial
 * measurement data exists for the configuration's measuring components. Time zone values and the
 * shifted date-time are kept in fields and shared between invoke and its helpers.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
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
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class DeviceConfigurationValidationAlgComp_Impl
	extends DeviceConfigurationValidationAlgComp_Gen
	implements ValidateBusinessObjectAlgorithmSpot
{
	/**
	 * Keys read from the new business object instance. TIME_ZONE and TIME_ZONE_XPATH hold the same
	 * name: one is used with getString, the other with getFieldAndMD.
	 */
	private static final String EFFECTIVE_DATE_TIME = "effectiveDateTime";
	private static final String DEVICE_ID = "deviceId";
	private static final String DEVICE_CONFIG_ID = "deviceConfigurationId";
	private static final String TIME_ZONE = "timeZone";
	private static final String TIME_ZONE_XPATH = "timeZone";
	private static final String RETRIEVE_SYNC_MODE_SS = "D1-RTSYNCMOD";
	private static final String SYNC_MODE_XPATH = "syncMode";
	
	private static final Logger logger = LoggerFactory.getLogger(DeviceConfigurationValidationAlgComp_Impl.class);
	
	private BusinessObjectActionLookup action;
	private BusinessObjectInstance newInstance;
	private TimeZone_Id dvcConfigTimeZoneId;
	private DateTime newDvcInstallDt;
	/**
	 * Both zones are set only when multi-time-zone support is on; otherwise they keep their
	 * previous values.
	 */
	private TimeZone sourceTimeZone = null;
	private TimeZone targetTimeZone = null;
	
	@Override
	public void setAction(BusinessObjectActionLookup action) {
		this.action = action;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boKey) {
	}

	@Override
	public void setEntityId(EntityId id) {
	}

	@Override
	public void setMaintenanceObject(MaintenanceObject mo) {
	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance businessObjectInstance) {
		this.newInstance = businessObjectInstance;
	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
	}

	@Override
	public void invoke() {
		
		// Any action other than add or update returns without any check.
		if(action.isAdd() || action.isUpdate()) {
			
			ServiceScriptInstance syncModeSSInstance = ServiceScriptInstance.create(RETRIEVE_SYNC_MODE_SS);
			ServiceScriptDispatcher.invoke(syncModeSSInstance);
			// The script's result is read from the syncMode element. A null or false result
			// continues to validation.
			Bool isSyncMode = syncModeSSInstance.getBoolean(SYNC_MODE_XPATH);
			
			if(notNull(isSyncMode) && isSyncMode.isTrue()){
				logger.debug("Skipping validation for sync mode execution");
				return;
			}
			
			MultiTimeZoneHelper mtzHelper = MultiTimeZoneHelper.Factory.newInstance();
			MultiTimeZoneSupportLookup mtzSupportFlag = mtzHelper.retrieveMTZSupportFeatureConfiguration("D1MT");
			
			// The source zone is the installation's zone and the target is the zone on the new
			// instance; shiftEffectiveDateTimeToStandard compares the two.
			if(notNull(mtzSupportFlag) && mtzSupportFlag.isYes()) {
				sourceTimeZone = InstallationHelper.fetchTimeZone();
				targetTimeZone = (TimeZone) new TimeZone_Id(newInstance.getString(TIME_ZONE)).getEntity();
			}
			newDvcInstallDt = newInstance.getDateTime(EFFECTIVE_DATE_TIME);
			
			String deviceConfigId = newInstance.getString(DEVICE_CONFIG_ID);
			
			// This must run after newDvcInstallDt is read, because it replaces that field with the
			// shifted value used in the comparison below.
			shiftEffectiveDateTimeToStandard(mtzSupportFlag, deviceConfigId);
			
			String deviceId = newInstance.getString(DEVICE_ID);
			
			DeviceConfiguration_Id dc_id = new DeviceConfiguration_Id(deviceConfigId);
			
			StringBuilder queryString = new StringBuilder();
			
			queryString.append(" from DeviceConfiguration dc ");
			queryString.append(" where dc.device = :deviceId ");
			queryString.append(" and dc.id != :deviceConfigId ");
			// The current configuration's own id is excluded, so an update is not compared against
			// its stored row. max() yields the latest effective date-time among the rest.
			Query dcQuery = createQuery(queryString.toString(), "");
			
			dcQuery.bindId("deviceId", new  Device_Id (deviceId));
			dcQuery.bindId("deviceConfigId", dc_id);
			dcQuery.addResult("maxDate", "max(dc.effectiveDateTime)");
			
			// A null result means no comparable date was found, and the check passes.
			DateTime maxDate = (DateTime) dcQuery.firstRow();
			// Equal times also fail. With an existing maximum of 10:00, a new value of 10:00 is
			// rejected, while 10:01 passes.
			if(maxDate != null && maxDate.isSameOrAfter(newDvcInstallDt)) {
			
				if(action.isAdd()){
					addError(MessageRepository.maxInstallDtTimeGreaterThannewInstallDtTime());
				} else if(action.isUpdate()) {
					
					// Only a warning when no initial measurement data exists for the configuration's measuring components
					queryString = new StringBuilder();
					queryString.append(" from InitialMeasurementData imd ");
					queryString.append(" where imd.measuringComponentId in (select mc.id from MeasuringComponent mc where mc.deviceConfigurationId =:deviceConfigId)");
					
					dcQuery = createQuery(queryString.toString(), "");
					dcQuery.bindId("deviceConfigId", dc_id);
					dcQuery.addResult("initialMeasurementDataId", "imd.id");
					
					// An empty result means no initial measurement data is tied to this
					// configuration's measuring components, so the clash is downgraded to a
					// warning.
					if (dcQuery.firstRow() == null){
						addWarning(MessageRepository.maxInstallDtTimeGreaterThannewInstallDtTime());
					} else {
						addError(MessageRepository.maxInstallDtTimeGreaterThannewInstallDtTime());
					}
				}
			} 
		}	
	}

	/**
	 * Chooses the shift target. It uses the installation zone when multi-time-zone support is on
	 * and the instance zone differs from it; otherwise it uses the configuration's own zone. For
	 * example, with installation zone A and instance zone B, the value is shifted from B to A. If
	 * the instance zone is A, it is shifted from A to A.
	 */
	private void shiftEffectiveDateTimeToStandard(MultiTimeZoneSupportLookup multiTimeZoneSupportLookup, String deviceConfigId){
		TimeZone tempTargetTimeZone = null;
		if(notNull(multiTimeZoneSupportLookup) && multiTimeZoneSupportLookup.isYes()) {
			if(notNull(targetTimeZone) && !sourceTimeZone.getId().getIdValue().equals(targetTimeZone.getId().getIdValue()))
				tempTargetTimeZone = sourceTimeZone;
		}
		// getDeviceConfigTimeZone also sets dvcConfigTimeZoneId when the instance carries a zone.
		// Only when that still leaves the field null does the installation's time zone code become
		// the source zone.
		if(isNull(getDeviceConfigTimeZone())) {
			dvcConfigTimeZoneId = new TimeZone_Id(InstallationHelper.getTimeZoneCode());
		}
		
		TimeZone_Id targetTimeZoneId;
		
		if(notNull(tempTargetTimeZone))
			targetTimeZoneId = tempTargetTimeZone.getId();
		else
			targetTimeZoneId = dvcConfigTimeZoneId;
		
		ShiftDateTimeWithDuplicateHourInputOutputData inputOutputData = ShiftDateTimeWithDuplicateHourInputOutputData.Factory.newInstance();
		inputOutputData.setDateTime(newDvcInstallDt);
		// Both legal switches are true, so the input and the output are treated as legal time in
		// their respective zones.
		inputOutputData.setInLegalSwitch(true);
		inputOutputData.setTimeZone((TimeZone)dvcConfigTimeZoneId.getEntity());
		inputOutputData.setTargetTimeZone((TimeZone)targetTimeZoneId.getEntity());
		inputOutputData.setOutputLegalSwitch(true);
		inputOutputData.setPrimaryKey1(deviceConfigId);
		inputOutputData.setMaintenanceObject((MaintenanceObject)(new MaintenanceObject_Id("D1-DVCCONFIG")).getEntity());
		
		ShiftDateTimeWithDuplicateHour shiftDateTime = ShiftDateTimeWithDuplicateHour.Factory.newInstance();
		shiftDateTime.shiftDateTimeWithDuplicateHour(inputOutputData);
		// The shifted result overwrites newDvcInstallDt, which invoke compares next.
		newDvcInstallDt = inputOutputData.getOutputDateTime();
	}

	/**
	 * Reads the time zone element with its metadata and overwrites the field only when a non-null
	 * value exists. Otherwise it returns whatever the field already holds, which may be null.
	 */
	private TimeZone_Id getDeviceConfigTimeZone() {

		COTSFieldDataAndMD timeZoneNode = newInstance.getFieldAndMD(TIME_ZONE_XPATH);

		if(notNull(timeZoneNode) && notNull(timeZoneNode.getValue()))
			dvcConfigTimeZoneId = new TimeZone_Id(timeZoneNode.getValue().toString());

		return dvcConfigTimeZoneId;
	}

}
