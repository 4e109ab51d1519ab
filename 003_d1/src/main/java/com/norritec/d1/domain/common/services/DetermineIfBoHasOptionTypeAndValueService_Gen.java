/*
 * Names the fields of the item for DetermineIfBoHasOptionTypeAndValueService. It reads the
 * business object code, option type flag and option value, and writes back a boolean saying
 * whether the option was found.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;

/**
 *
 * Determine If Bo has specific Option type and value.
 */
@SuppressWarnings({ "serial", "unused" })
abstract class DetermineIfBoHasOptionTypeAndValueService_Gen extends AbstractPageMaintenance {

	public interface STRUCTURE {
		interface HEADER {
		}

		/**
		 * Output only: filled from the routine's result after the check.
		 */
		public static final BooleanField BO_OPTION_FOUND = new BooleanField("BO_OPTION_FOUND");
		public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
		/**
		 * The service casts this field's value to the d1 option lookup type before using it.
		 */
		public static final LookupField<BusinessObjectOptionLookup, com.norritec.d1.api.lookup.BusinessObjectOptionLookup> BUS_OBJ_OPT_FLG = new LookupField<BusinessObjectOptionLookup, com.norritec.d1.api.lookup.BusinessObjectOptionLookup>("BUS_OBJ_OPT_FLG");
		/**
		 * The option value that the business object's option must match.
		 */
		public static final StringField BUS_OBJ_OPT_VAL = new StringField("BUS_OBJ_OPT_VAL");
	}

	public interface DEFAULTS {
	}

}
