/*
 * Declares the field keys for the page maintenance service that duplicates a vee group: the
 * existing and new group codes, as data fields and as header fields, plus an empty defaults
 * holder.
 */
package com.norritec.d1.domain.admin.veeGroup.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

/**
 * Implements the page maintenance service for Duplicate Vee Group.
 * 
 */

abstract class DuplicateVeeGroupService_Gen extends AbstractPageMaintenance {
	/**
	 * The subclass's add reads both codes from the request item through these data field keys.
	 */
	static public interface STRUCTURE {

		static public final StringField CURRENT_VEE_GROUP = new StringField(
				"CURRENT_VEE_GROUP");
		static public final StringField NEW_VEE_GROUP = new StringField(
				"NEW_VEE_GROUP");

		// Header fields
		static public interface HEADER {

			static public final StringHeaderField CURRENT_VEE_GROUP = new StringHeaderField(
					"CURRENT_VEE_GROUP");
			static public final StringHeaderField NEW_VEE_GROUP = new StringHeaderField(
					"NEW_VEE_GROUP");

		}

	}

	static public interface DEFAULTS {

	}

}
