/*
 * Builds a snapshot of a service point's state as of a reference time: its category, whether it is
 * connected, and, when it has installation history, details of the first install event listed.
 * Those details are the device, its configuration, the head-end system, install and removal times,
 * arming, and on/off dates. returnSPState stores the reference time and a fresh output object in
 * fields, then calls populateInstallEventInfo, which reads installEventList and stores
 * installEvent for populateOnOffHistoryInfo. The helpers take no arguments and work only through
 * these fields, so they must run in that order, and each call overwrites the fields.
 */
package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.installEvent.entities.OnOffHistory;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

import java.util.List;

public class ReturnSPState_Impl extends GenericBusinessComponent implements
		ReturnSPState {

	/*
	 * Data Members
	 */
	private InstallEvent installEvent;
	private ReturnSPStateOutputData returnSPStateOutputData;
	private List<InstallEvent> installEventList;
	/**
	 * Upper bound for the installation history lookup: either the caller's end time or the process
	 * date-time.
	 */
	private DateTime referenceDateTime;
	private String deviceId;
	private Device device;
	private DeviceType deviceType;
	private String headEndSystem;

	/*
	 * (non-Javadoc)
	 * @see com.norritec.d1.domain.installation.servicePoint.routines.ReturnSPState#returnSPState(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1, com.norritec.base.api.datatypes.DateTime)
	 */
	@Override
	public ReturnSPStateOutputData returnSPState(ServicePointD1 servicePoint, DateTime endReferenceDateTime) {

		// A null end time falls back to the process date-time.
		if(isNull(endReferenceDateTime)) {
			referenceDateTime = getProcessDateTime();
		}
		else {
			referenceDateTime = endReferenceDateTime;
		}
		// A new instance on each call keeps flags and dates from an earlier service point from
		// carrying over.
		returnSPStateOutputData = ReturnSPStateOutputData.Factory.newInstance();
				
		/*
		 * Populate Service Point Source Status
		 */
		ServicePointTypeD1 spType = servicePoint.getServicePointType();
		if(notNull(spType)){
			returnSPStateOutputData.setServicePointCategory(spType.getServicePointCategory());			
		}
		// Any source status other than connected counts as disconnected, and only then is the
		// disconnect location copied.
		if (!servicePoint.getServicePointSourceStatus().equals(SpSourceStatusLookup.constants.SP_SOURCE_CONNECTED)) {
			returnSPStateOutputData.setServicePointConnected(Boolean.FALSE);
			returnSPStateOutputData.setDisconnectLocation(servicePoint.getDisconnectLocation());
		} else {
			returnSPStateOutputData.setServicePointConnected(Boolean.TRUE);
		}

		/*
		 * Populate Installed Device / Install Event information
		 */
		installEventList = servicePoint.getInstallationHistory(null,referenceDateTime,-1);
		// Only a null history marks the point as having no device; any other result goes to
		// populateInstallEventInfo, which reads installEventList as set just above.
		if (isNull(installEventList)) {
			returnSPStateOutputData.setDeviceInstalledAtSP(Boolean.FALSE);
		}
		else {
			populateInstallEventInfo();
		}
		return returnSPStateOutputData;
	}

	private void populateInstallEventInfo() {
		
		/*
		 * get this Install Event
		 */
		installEvent = installEventList.iterator().next();
		// The first element of the history list, in its iteration order, is treated as the current
		// install event.
		returnSPStateOutputData.setInstallEventId(installEvent.getId());
		
		/*
		 * If this Install Event has a Status Override
		 */
		List<String> stateOptionsList = BusinessObjectDispatcher.getStatusOptions(installEvent.getBusinessObject(), 
				new BusinessObjectStatusCode(installEvent.getBusinessObject().getId(), installEvent.getStatus()), BusinessObjectStatusOptionTypeLookup.constants.INSTALLATION_STATUS);
		// Only the first installation-status option is used; with no option, this method leaves
		// DeviceInstalledAtSP unset.
		if(stateOptionsList.size() > 0) {
			String stateOption = stateOptionsList.iterator().next();
			returnSPStateOutputData.setInstallEventStatusOverride(stateOption.trim());
			
			/*
			 * If the current Install Event is Remove
			 */
			if(stateOption.trim().equals("Removed")) {	
				// The match is made after trimming, so an option of "Removed " counts as removal;
				// any other option value is treated as installed.
				returnSPStateOutputData.setDeviceInstalledAtSP(Boolean.FALSE);
				// A removal date-time is recorded only for a removed event.
				returnSPStateOutputData.setDeviceRemovalDateTime(installEvent.getRemovalDateTime());
			}
			/*
			 * Installed install event found
			 */
			else {
				returnSPStateOutputData.setDeviceInstalledAtSP(Boolean.TRUE);
			}
		}

		/*
		 * Device Configuration and Device Information
		 */
		returnSPStateOutputData.setDeviceConfigurationId(installEvent.getDeviceConfiguration().getId());
		returnSPStateOutputData.setDeviceId(installEvent.getDeviceConfiguration().getDevice().getId());
		
		/*
		 * HeadEnd System Information
		 */
		deviceId = installEvent.getDeviceConfiguration().getDevice().getId().getIdValue();
		if (notNull(deviceId)) {
			// The device is loaded again by its id so that its service provider and device type
			// can be read.
			device = new Device_Id(deviceId).getEntity();
			deviceType = device.getDeviceType();
			// The head-end system comes from the device's service provider, falling back to the
			// device type's; if neither is set, HeadEndSystem stays unset.
			headEndSystem = isNull(device.getServiceProviderId()) ? null : 
				device.getServiceProviderId().getIdValue();
			if(isNull(headEndSystem)) {
				headEndSystem = isNull(deviceType.getServiceProviderId()) ? null : 
				deviceType.getServiceProviderId().getIdValue();
			}
			if(notNull(headEndSystem)) {
				returnSPStateOutputData.setHeadEndSystem(headEndSystem);
			}
		}

		/*
		 * Device Install Date
		 */
		returnSPStateOutputData.setDeviceInstallDateTime(installEvent.getInstallDateTime());
		
		/*
		 *	Activation status and Arming Required Flag
		 */ 
		returnSPStateOutputData.setDeviceArmingStatus(installEvent.getArmingStatus());
		// A null device-level arming value leaves DeviceRequiresArming unset. A blank value defers
		// to the device type, so a blank device with a type that requires arming gives TRUE. Any
		// non-blank device value overrides the type.
		if (notNull(installEvent.getDeviceConfiguration().getDevice().getArmingRequired()) ) {				
			
			 // If the arming required at Device level is blank, get the ArmingRequired value at Device Type Level 
			if(installEvent.getDeviceConfiguration().getDevice().getArmingRequired().isBlankLookupValue()) {
				if(installEvent.getDeviceConfiguration().getDevice().getDeviceType().getArmingRequired().isArmingRequired()) {
					returnSPStateOutputData.setDeviceRequiresArming(Boolean.TRUE);
				}
				else {
					returnSPStateOutputData.setDeviceRequiresArming(Boolean.FALSE);
				}
			}
			else {
				if(installEvent.getDeviceConfiguration().getDevice().getArmingRequired().isArmingRequired()) {
					returnSPStateOutputData.setDeviceRequiresArming(Boolean.TRUE);
				}
				else {
					returnSPStateOutputData.setDeviceRequiresArming(Boolean.FALSE);
				}				
			}
		}

		/*
		 *  On/Off History Information
		 */
		populateOnOffHistoryInfo();
	}
	
	/**
	 * Only the first on/off history entry is read: an on entry sets the on date-time, an off entry
	 * sets the off date-time, and with no entries neither is set.
	 */
	private void populateOnOffHistoryInfo() {
		if(installEvent.getOnOffHistories().size() > 0) {
			OnOffHistory onOffHistory = installEvent.getOnOffHistories().iterator().next();
			if (onOffHistory.getOnOffStatusIndicator().isOn()) {
				returnSPStateOutputData.setDeviceOnDateTime(onOffHistory.getEventDateTime());
			}
			if (onOffHistory.getOnOffStatusIndicator().isOff()) {
				returnSPStateOutputData.setDeviceOffDateTime(onOffHistory.getEventDateTime());
			}
		}	
	}
	
}
