package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;

/**
 * Used for generated code.
 */
abstract class DetermineStartReadService_Gen extends AbstractPageMaintenance {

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
		 * MEASR_COMP_ID and START_DTTM are the inputs that change reads; the other four fields are
		 * outputs it fills in.
		 */
		public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		/**
		 * This holds a lookup value, while START_READING_CONDITION is a plain string.
		 */
		public static final LookupField<ScalarFirstReadLookup, ScalarFirstReadLookup> SCALAR_FIRST_READ_FLG = new LookupField("SCALAR_FIRST_READ_FLG");
		public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		public static final StringField START_READING_CONDITION = new StringField("START_READING_CONDITION");
		public static final DateTimeField START_READING_DTTM = new DateTimeField("START_READING_DTTM");
		/**
		 * This is left as sent when the routine gives no start reading, unlike the other outputs.
		 */
		public static final BigDecimalField START_READING_VAL = new BigDecimalField("START_READING_VAL");

		public interface HEADER {
		}
	}
}
