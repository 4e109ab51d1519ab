/*
 * Base for the duplicator service that declares its two request fields, current factor and new
 * factor, both as item fields and as page header fields; DEFAULTS declares no members.
 */
package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class FactorDuplicatorService_Gen extends AbstractPageMaintenance {

	public interface STRUCTURE {
		public final static StringField CURRENT_FACTOR = new StringField("CURRENT_FACTOR");
		public final static StringField NEW_FACTOR = new StringField("NEW_FACTOR");

		/**
		 * Page header fields
		 */
		public interface HEADER {
			/**
			 * The header fields reuse the same names as the item fields in STRUCTURE.
			 */
			public final static StringHeaderField CURRENT_FACTOR = new StringHeaderField("CURRENT_FACTOR");
			public final static StringHeaderField NEW_FACTOR = new StringHeaderField("NEW_FACTOR");
		}

	}

	public interface DEFAULTS {

	}

}
