/*
 * Declares the field constants the subscription service reads and writes. The HEADER fields carry
 * the request inputs taken from the page header, and DVC_EVT_OUTCOME_FLG is the single output
 * field of the returned data element. DEFAULTS declares nothing.
 */
package com.norritec.d1.domain.communications.deviceEvent.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.DeviceEventActionLookup;
import com.norritec.d1.api.lookup.DeviceEventOutcomeLookup;

/*
 * Generated class for Business service. Any modifications required should be done in
 * the actual business service class and not here. 
 */
abstract class SubscribeToDeviceEventService_Gen extends AbstractPageMaintenance {
	public interface DEFAULTS {
	}
	public interface STRUCTURE {
		final public LookupField<DeviceEventOutcomeLookup,DeviceEventOutcomeLookup> DVC_EVT_OUTCOME_FLG = new LookupField<DeviceEventOutcomeLookup,DeviceEventOutcomeLookup>("DVC_EVT_OUTCOME_FLG");

		interface HEADER {
			final public StringHeaderField EXT_REFERENCE_ID = new StringHeaderField("EXT_REFERENCE_ID");

			final public StringHeaderField DVC_EVT_CAT_FLG = new StringHeaderField("DVC_EVT_CAT_FLG");

			/**
			 * Typed with DeviceEventActionLookup, so reading it from the header yields a
			 * DeviceEventActionLookup value directly. The category flag, by contrast, is read as a
			 * plain string.
			 */
			final public LookupHeaderField<DeviceEventActionLookup,DeviceEventActionLookup> DVC_EVT_ACTION_FLG = new LookupHeaderField<DeviceEventActionLookup,DeviceEventActionLookup>(
					"DVC_EVT_ACTION_FLG");

		}
	}
}
