package com.norritec.d1.domain.admin.usageGroup.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

/*
 * This is the generated superclass for the UsageGroupDuplicatorService class.  It is extended
 * by this application stack to introduce any enhancements specific to this
 * application stack.
 */
abstract class UsageGroupDuplicatorService_Gen extends AbstractPageMaintenance {

	/**
	 * These names must match the request elements, because add reads both codes through these
	 * constants.
	 */
	public static interface STRUCTURE {
		
		/**
		 * The header carries the same two names as the body fields.
		 */
		public static interface HEADER {

			public static final StringHeaderField	CURRENT_USAGE_GROUP	= new StringHeaderField("CURRENT_USAGE_GROUP");
			public static final StringHeaderField	NEW_USAGE_GROUP		= new StringHeaderField("NEW_USAGE_GROUP");
		
		}
		
		public static final StringField		CURRENT_USAGE_GROUP		= new StringField("CURRENT_USAGE_GROUP");
		public static final StringField		NEW_USAGE_GROUP		    = new StringField("NEW_USAGE_GROUP");
		
	}

	/**
	 * This service defines no default values.
	 */
	public static  interface DEFAULTS {
		
	}

}
