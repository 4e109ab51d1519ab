package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;

/**
 * Used for generated code.
 */
abstract class CheckMeasurementDateOutOfBoundsForDeviceService_Gen extends AbstractPageMaintenance {

	/**
	* DEFAULTS
	*
	* Contains all the defaultable values for fields in the service object.
	*/
	public interface DEFAULTS {
	}

	/**
	* STRUCTURE
	*
	* Contains all the business object attribute names for the service object. 
	*/
	public interface STRUCTURE {
		/**
		 * This is the only output element, and read sets it from the routine's result.
		 */
		public static final BooleanField IS_ERROR = new BooleanField("IS_ERROR");

		/**
		 * The two dates are header fields, so read takes them from the page header rather than
		 * from the data element.
		 */
		public interface HEADER {
			public static final DateTimeHeaderField START_DTTM = new DateTimeHeaderField("START_DTTM");
			public static final DateTimeHeaderField END_DTTM = new DateTimeHeaderField("END_DTTM");
		}
	}
}
