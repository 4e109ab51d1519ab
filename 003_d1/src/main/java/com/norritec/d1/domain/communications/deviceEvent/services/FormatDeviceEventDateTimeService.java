/*
 * Formats a device event date-time for display. change reads the maintenance object code, the
 * first primary key value and the event date-time from the incoming element, and passes them to
 * the FormatDeviceEventDateTime routine. It then writes the returned string into FORMATTED_VALUE
 * and hands that same element to setOverrideResultForChange.
 */
package com.norritec.d1.domain.communications.deviceEvent.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.d1.domain.communications.deviceEvent.routines.FormatDeviceEventDateTime;
import com.norritec.shared.common.ApplicationError;

public class FormatDeviceEventDateTimeService extends
		FormatDeviceEventDateTimeService_Gen {

	/**
	 * @see com.norritec.base.support.pagemaintenance.AbstractPageMaintenance#change(com.norritec.base.api.service.DataElement)
	 */
	protected void change(DataElement dataElement) throws ApplicationError {
		String maintObjCd = dataElement.get(STRUCTURE.MAINT_OBJ_CD);
		String pkValue = dataElement.get(STRUCTURE.PK_VALUE1);
		DateTime dvcEvtDTTM = dataElement.get(STRUCTURE.DVC_EVT_DTTM);
		FormatDeviceEventDateTime formatDeviceEventDateTime = FormatDeviceEventDateTime.Factory.newInstance();
		// The routine takes the key value first and the maintenance object code second, which is
		// the reverse of the order the fields are read above.
		String formattedDateTime = formatDeviceEventDateTime.FormatDeviceEventDateTime(pkValue, maintObjCd, dvcEvtDTTM);
		dataElement.put(STRUCTURE.FORMATTED_VALUE, formattedDateTime);
		setOverrideResultForChange(dataElement);
	}

}
