/*
 * Declares the field constants for the install-information read request: header fields carry the
 * inputs and top-level fields carry the output.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

/**
 * Builds on the query page maintenance base; the subclass supplies the read behaviour.
 */
abstract class DeviceInstallationInformationRetrieverService_Gen extends QueryPageMaintenance {
	public interface DEFAULTS {
		// None defined.
	}

	/**
	 * Output fields the subclass fills from the found install event; each constant's string is the
	 * key used in the element.
	 */
	public interface STRUCTURE {
		public StringField D1_DEVICE_ID = new StringField("D1_DEVICE_ID");
		public DateTimeField D1_INSTALL_DTTM = new DateTimeField("D1_INSTALL_DTTM");
		public DateTimeField D1_REMOVAL_DTTM = new DateTimeField("D1_REMOVAL_DTTM");
		public StringField D1_SP_ID = new StringField("D1_SP_ID");
		public StringField DEVICE_CONFIG_ID = new StringField("DEVICE_CONFIG_ID");
		public BigDecimalField INSTALLATION_CONST = new BigDecimalField("INSTALLATION_CONST");
		public StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");

		/**
		 * Request inputs; the subclass accepts exactly one of the three ids and treats a missing
		 * reference date-time as the process date-time.
		 */
		interface HEADER {
			public StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
			public StringHeaderField DEVICE_CONFIG_ID = new StringHeaderField("DEVICE_CONFIG_ID");
			public StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
			public DateTimeHeaderField D1_REF_DTTM = new DateTimeHeaderField("D1_REF_DTTM");
		}
	}
}
