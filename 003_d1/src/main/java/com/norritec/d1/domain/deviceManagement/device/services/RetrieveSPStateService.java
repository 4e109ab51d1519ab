/*
 * Answers a page read for a service point's state. read() takes the service point id and a
 * reference date/time from the page header and loads the ServicePointD1 entity. It passes both to
 * the ReturnSPState routine and copies each value of the routine's output into a new DataElement,
 * keyed by the STRUCTURE fields declared in the generated base class. The caller receives that
 * DataElement as the page result.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.ReturnSPState;
import com.norritec.shared.common.ApplicationError;

public class RetrieveSPStateService extends RetrieveSPStateService_Gen{

	@Override
	protected DataElement read(PageHeader pageHeader) throws ApplicationError {
		DataElement dataElementObj = new DataElement();
		String servicePointId = pageHeader.get(STRUCTURE.HEADER.D1_SP_ID);
		DateTime refDTTM = pageHeader.get(STRUCTURE.HEADER.REF_DATE_TIME);
		ReturnSPState routineObj = ReturnSPState.Factory.newInstance();
		// The id's getEntity() result is cast to ServicePointD1 because the routine takes that
		// type as its first argument, together with the reference date/time.
		ServicePointD1 servicePointD1Obj = (ServicePointD1) new ServicePointD1_Id(servicePointId).getEntity();
		ReturnSPStateOutputData outputObj = routineObj.returnSPState(servicePointD1Obj, refDTTM);
		dataElementObj.put(STRUCTURE.ARM_STAT_FLG, outputObj.getDeviceArmingStatus());
		dataElementObj.put(STRUCTURE.D1_DEVICE_ID, outputObj.getDeviceId());
		dataElementObj.put(STRUCTURE.D1_SPR_CD, outputObj.getHeadEndSystem());
		dataElementObj.put(STRUCTURE.D1_INSTALL_DTTM, outputObj.getDeviceInstallDateTime());
		dataElementObj.put(STRUCTURE.D1_REMOVAL_DTTM, outputObj.getDeviceRemovalDateTime());
		dataElementObj.put(STRUCTURE.DEVICE_CONFIG_ID, outputObj.getDeviceConfigurationId());
		// The two Boolean switches are put only when the routine returned a value, so a null
		// leaves the field out of the output instead of unboxing it.
		if (notNull(outputObj.getDeviceInstalledAtSP()))
			dataElementObj.put(STRUCTURE.DEVICE_INSTALLED_AT_SP_SW, outputObj.getDeviceInstalledAtSP().booleanValue());
		if (notNull(outputObj.getDeviceRequiresArming()))
			dataElementObj.put(STRUCTURE.DEVICE_REQUIRES_ARMING_SW, outputObj.getDeviceRequiresArming().booleanValue());
		dataElementObj.put(STRUCTURE.DISCONN_LOC_FLG, outputObj.getDisconnectLocation());
		dataElementObj.put(STRUCTURE.DVC_OFF_DATE_TIME, outputObj.getDeviceOffDateTime());
		dataElementObj.put(STRUCTURE.DVC_ON_DATE_TIME, outputObj.getDeviceOnDateTime());
		dataElementObj.put(STRUCTURE.INSTALL_EVENT_STATUS_OVERRIDE, outputObj.getInstallEventStatusOverride());
		dataElementObj.put(STRUCTURE.INSTALL_EVT_ID, outputObj.getInstallEventId());
		// Unlike the two switches above, the connected flag is unboxed and put without a null
		// check.
		dataElementObj.put(STRUCTURE.SP_CONNECTED_SW, outputObj.getServicePointConnected().booleanValue());
		dataElementObj.put(STRUCTURE.SP_CATEGORY_FLG, outputObj.getServicePointCategory());
		return dataElementObj;
	}

}
