/*
 * Declares the one field, RANDOM_GUID, as both a body field and a header field, for a query
 * service whose read fills it.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class PopulateRandomUIDService_Gen extends
		QueryPageMaintenance {

	public static interface DEFAULTS {
	}

	public static interface STRUCTURE {
		public static final StringField RANDOM_GUID = new StringField(
				"RANDOM_GUID");

		/**
		 * A header form of RANDOM_GUID with the same name, declared as a StringHeaderField,
		 * separate from the body field above.
		 */
		public static interface HEADER {
			public static final StringHeaderField RANDOM_GUID = new StringHeaderField(
					"RANDOM_GUID");
		}
	}

}
