/*
 * Checks, on add or update, that the measuring component named in the completion event's preVEE
 * group belongs to the same device as the event's deviceId. The framework must call setAction and
 * setNewBusinessObject before invoke, because invoke reads only those two fields. invoke reads
 * deviceId, then gets the mcId string from the preVEE group. It traces that id through measuring
 * component, device configuration and device to a Device_Id, and adds an error when the two ids
 * differ or either is missing.
 */
package com.norritec.d1.domain.communications.completionEvent.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.communications.completionEvent.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

/**
 * <p>
 * This algorithm ensures that the MC ID provided for the Completion Event matches
 * with the device on which the Completion Event was initiated.
 * </p>
 */

public class ValidateCreateIMDAlgComp_Impl extends ValidateCreateIMDAlgComp_Gen
		implements ValidateBusinessObjectAlgorithmSpot {

	/**
	 * MC_ID_SEARCH_KEY is looked up inside the preVEE group, while DEVICE_ID_SEARCH_KEY is read at
	 * the top level of the new instance.
	 */
	private static final String MC_ID_SEARCH_KEY = "mcId";
	private static final String PRE_VEE_GROUP_SEARCH_KEY = "preVEE";
	private static final String DEVICE_ID_SEARCH_KEY = "deviceId";

	/**
	 * Both fields stay null until their setters run, and invoke returns early while they are null.
	 */
	private BusinessObjectActionLookup inputAction = null;
	private BusinessObjectInstance newBOInstance = null;

	/**
	 * The check is skipped for any action other than add or update, and also when no mcId is
	 * given. A missing deviceId or an untraceable MC raises the error. For example, with deviceId
	 * D1 and an MC whose configuration belongs to D2, compareTo is non-zero, and the error carries
	 * the MC id and D1.
	 */
	@Override
	public void invoke() {

		// We perform this validation only on ADD or UPDATE action
		if (isNull(inputAction) || (!inputAction.isAdd() && !inputAction.isUpdate())) {
			return;
		}

		if(isNull(newBOInstance)) {
			return;
		}

		Object deviceIdValue = newBOInstance.getFieldAndMDForPath(DEVICE_ID_SEARCH_KEY).getValue();
		// A null field value stays null instead of becoming an id, so the mismatch check below can
		// report it.
		Device_Id deviceId = isNull(deviceIdValue) ? null : new Device_Id(deviceIdValue.toString());
		String measuringComponentIdStr = getMeasuringComponentIdFromPreVeeGroup();
		if(isNull(measuringComponentIdStr)) {
			return;
		}
		Device_Id preVeeDeviceId = getDeviceIdFromMeasuringComponentId(measuringComponentIdStr);

		// Either side being null counts as a mismatch; compareTo is reached only when both ids are
		// present.
		if(isNull(deviceId) || isNull(preVeeDeviceId) || deviceId.compareTo(preVeeDeviceId) != 0) {
			addError(MessageRepository.mcIDDoesNotBelongToCompletionEventDevice(measuringComponentIdStr,
					isNull(deviceId) ? null : deviceId.getIdValue()));
		}
	}

	/**
	 * Returns null when the preVEE group is absent or its mcId value is null; otherwise it returns
	 * the value's toString, which may be blank.
	 */
	private String getMeasuringComponentIdFromPreVeeGroup() {

		String measuringComponentIdStr = null;

		//Getting the CotsInstanceNode for preVEE group from completion event BO
		COTSInstanceNode preVEEGroup = newBOInstance.
				getGroupFromPath(PRE_VEE_GROUP_SEARCH_KEY);

		if(notNull(preVEEGroup)) {
			//Getting the CotsFieldAndValue of measuringComponentIdStr value from preVEEGroup
			COTSFieldDataAndMD measuringComponentIdCots = preVEEGroup.
					getFieldAndMDForPath(MC_ID_SEARCH_KEY);

			if(isNull(measuringComponentIdCots.getValue())) {
				return null;
			}

			measuringComponentIdStr = measuringComponentIdCots.getValue().toString();
		}
		return measuringComponentIdStr;
	}

	/**
	 * Any broken link in the chain yields null, and so does a blank or null input. A blank string
	 * passes invoke's null check, reaches this method, and then causes the mismatch error.
	 */
	private Device_Id getDeviceIdFromMeasuringComponentId(String measuringComponentIdStr) {

		Device_Id preVEEDeviceId = null;

		if(!isBlankOrNull(measuringComponentIdStr)){
			//Getting the measuring component for measuringComponentIdStr
			MeasuringComponent_Id mcID = new MeasuringComponent_Id(measuringComponentIdStr);
			// A null entity here stops the walk, so the result is null.
			MeasuringComponent mcEntity = (MeasuringComponent) mcID.getEntity();

			//Getting the device configuration entity for measuring component found
			DeviceConfiguration deviceConfigID =  isNull(mcEntity) || isNull(mcEntity.getDeviceConfigurationId()) ? null :
				((DeviceConfiguration)mcEntity.getDeviceConfigurationId().getEntity());

			//Getting the device for device configuration
			Device device = isNull(deviceConfigID) ? null : deviceConfigID.getDevice();

			//Getting device_id entity for the deviceId found for above measuring component
			preVEEDeviceId = isNull(device) ? null : device.getId();
		}
		return preVEEDeviceId;
	}

	/**
	 * Stores the action that invoke tests for add or update.
	 */
	public void setAction(BusinessObjectActionLookup boAction) {
		this.inputAction = boAction;
	}

	/**
	 * The next four setters leave the instance unchanged; invoke uses only the action and the new
	 * instance.
	 */
	public void setBusinessObject(BusinessObject businessObject) {
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
	}

	public void setEntityId(EntityId id) {
	}

	public void setMaintenanceObject(MaintenanceObject mo) {
	}

	/**
	 * Stores the new instance whose deviceId and preVEE group invoke reads.
	 */
	public void setNewBusinessObject(BusinessObjectInstance boRequest) {
		this.newBOInstance = boRequest;
	}

	public void setOriginalBusinessObject(BusinessObjectInstance boRequest) {
	}
}
