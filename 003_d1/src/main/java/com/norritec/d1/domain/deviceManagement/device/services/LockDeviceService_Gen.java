/*
 * Declares the device id field, once as a body field and once as a header field, for the device
 * lock service.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class LockDeviceService_Gen extends AbstractPageMaintenance {
	public interface DEFAULTS {
		// None defined.
	}

	public interface STRUCTURE {
		/**
		 * Read by the subclass's change method as the id of the row to lock.
		 */
		public StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");

		interface HEADER {
			public StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
		}
	}
}
