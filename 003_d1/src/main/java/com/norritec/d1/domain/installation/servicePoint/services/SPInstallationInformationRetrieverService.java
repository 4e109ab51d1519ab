/*
 * Answers a read for one service point with the device installation that is current at a reference
 * date/time. The service point id comes from the page header, and the reference date/time from an
 * optional header field, falling back to the process date/time. The current install event supplies
 * its id, install and removal date/times and installation constant. When the event has a device
 * configuration, the configuration's id and its device's id are added too. If the id, the service
 * point or the install event is null, the element is returned empty.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ApplicationError;

public class SPInstallationInformationRetrieverService extends
		SPInstallationInformationRetrieverService_Gen {

	/**
     * Reads the device installation that is current on the service point at the
     * reference date/time (the process date/time when none is given).
     * Returns an empty element when no such installation exists.
     * 
     * @param header the header that was defined in the read operation 
     */
	protected DataElement read(PageHeader header) throws ApplicationError {
		// Starts empty and is returned unchanged whenever a lookup along the way yields null.
		DataElement element = new DataElement();

		ServicePointD1_Id id = (ServicePointD1_Id) header.getRequiredId(
				SPInstallationInformationRetrieverService_Gen.STRUCTURE.HEADER.D1_SP_ID,
				ServicePointD1.class);

		DateTime referenceDateTime = header.get(SPInstallationInformationRetrieverService_Gen.STRUCTURE.HEADER.D1_REF_DTTM);
		InstallEvent ie = null;
		
		// A missing reference value is replaced by the process date/time before the installation
		// lookup uses it.
		if (referenceDateTime == null)   { 
			referenceDateTime=getProcessDateTime();
		}			
			
		
		if (notNull(id)) {
	        ServicePointD1 sp = (ServicePointD1)id.getEntity();
	        if (notNull(sp)){
	        	ie = sp.getCurrentDeviceInstallation(referenceDateTime);
	        }
			// This check sits outside the service point check, but ie is still null when sp is
			// null, so it also covers that case.
			if (notNull(ie)){
				// Install Event Details
				element.put(SPInstallationInformationRetrieverService_Gen.STRUCTURE.INSTALL_EVT_ID,ie.getId().getIdValue());
				element.put(SPInstallationInformationRetrieverService_Gen.STRUCTURE.D1_INSTALL_DTTM,ie.getInstallDateTime());
				element.put(SPInstallationInformationRetrieverService_Gen.STRUCTURE.D1_REMOVAL_DTTM,ie.getRemovalDateTime());
				element.put(SPInstallationInformationRetrieverService_Gen.STRUCTURE.INSTALLATION_CONST,ie.getInstallationConstant());

				// Device Details
				DeviceConfiguration deviceConfiguration = ie.getDeviceConfiguration(); 
				// Device ids are added only when a configuration exists, and both ids are trimmed
				// of surrounding whitespace before they are stored.
				if (notNull(deviceConfiguration)){
					element.put(SPInstallationInformationRetrieverService_Gen.STRUCTURE.DEVICE_CONFIG_ID,ie.getDeviceConfiguration().getId().getIdValue().trim());
					element.put(SPInstallationInformationRetrieverService_Gen.STRUCTURE.D1_DEVICE_ID,deviceConfiguration.getDevice().getId().getIdValue().trim());
				}
			}			
		}
		return element;
	}
}
