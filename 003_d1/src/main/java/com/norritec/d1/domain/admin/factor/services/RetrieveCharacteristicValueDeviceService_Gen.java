package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

/**
 * Base for the device lookup service. The HEADER fields are the inputs that read receives, and
 * CHAR_VAL is its only output field.
 */
abstract class RetrieveCharacteristicValueDeviceService_Gen extends AbstractPageMaintenance {

	/**
	 * A collection of local UIDs used for single page default data.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * A collection of local UIDs used to reference the entries on the service
	 * script's STRUCTURE section.
	 */
	public static interface STRUCTURE {
		/**
		 * CHAR_VAL (string)
		 */
		public static final StringField CHAR_VAL = new StringField("CHAR_VAL");

		/**
		 * Header field types match what read does with them: the string fields are trimmed into
		 * ids, and EFF_DTTM is used as a date-time.
		 */
		public static interface HEADER {
			/**
			 * CHAR_TYPE_CD (string)
			 */
			public static final StringHeaderField CHAR_TYPE_CD = new StringHeaderField("CHAR_TYPE_CD");
			/**
			 * EFF_DTTM (date-time)
			 */
			public static final DateTimeHeaderField EFF_DTTM = new DateTimeHeaderField("EFF_DTTM");
			/**
			 * US_ID (string)
			 */
			public static final StringHeaderField US_ID = new StringHeaderField("US_ID");
			/**
			 * D1_DEVICE_ID (string)
			 */
			public static final StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
			/**
			 * MEASR_COMP_ID (string)
			 */
			public static final StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
			/**
			 * D1_SP_ID (string)
			 */
			public static final StringHeaderField D1_SP_ID = new StringHeaderField("D1_SP_ID");
		}
	}
}
