/*
 * Answers a read request by subscribing an external reference to device events. The page header
 * supplies the external reference id, the event category flag and the action lookup, and the
 * SubscribeToDeviceEvents routine does the subscription. The outcome lookup it returns is the only
 * value placed in the newly built result element.
 */
package com.norritec.d1.domain.communications.deviceEvent.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.DeviceEventActionLookup;
import com.norritec.d1.api.lookup.DeviceEventOutcomeLookup;
import com.norritec.d1.domain.communications.deviceEvent.routines.SubscribeToDeviceEvents;
import com.norritec.shared.common.ApplicationError;

public class SubscribeToDeviceEventService extends
		SubscribeToDeviceEventService_Gen {

	/**
	 * @see com.norritec.base.support.pagemaintenance.AbstractPageMaintenance#read(com.norritec.base.api.service.PageHeader)
	 */
	protected DataElement read(PageHeader pageHeader) throws ApplicationError {
		
		String extReferenceId = pageHeader.get(STRUCTURE.HEADER.EXT_REFERENCE_ID);
		String dvcEvtCatFlg = pageHeader.get(STRUCTURE.HEADER.DVC_EVT_CAT_FLG);
		DeviceEventActionLookup dvcEvtActionFlg = pageHeader.get(STRUCTURE.HEADER.DVC_EVT_ACTION_FLG);

		SubscribeToDeviceEvents subscribeToDeviceEvents = SubscribeToDeviceEvents.Factory.newInstance();
		// Arguments go in the order reference id, action, category, which differs from the order
		// the header fields are read.
		DeviceEventOutcomeLookup dvcEvtOutcomeFlg = subscribeToDeviceEvents.subscribeToDeviceEvent(extReferenceId, dvcEvtActionFlg, dvcEvtCatFlg);

		DataElement dataElement = new DataElement();
		dataElement.put(STRUCTURE.DVC_EVT_OUTCOME_FLG, dvcEvtOutcomeFlg);
		return dataElement;
	}

}
