/*
 * Declares the field constants a page maintenance service uses to read its request. The service
 * reads the current group and rule, the new group and rule, and the new execution sequence from
 * STRUCTURE. HEADER repeats the same five names as header fields. DEFAULTS declares nothing.
 */
package com.norritec.d1.domain.admin.veeRule.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

/**
 * Package-private and abstract, so it is used only as a base for the concrete service in this
 * package, which implements the maintenance actions.
 */
abstract class DuplicateVeeRuleService_Gen extends AbstractPageMaintenance {

	public interface DEFAULTS {

	}

	/**
	 *
	 * Details Interface
	 */
	public static interface STRUCTURE {

		/**
		 * The string inside each constructor is the element name read from the request, so it must
		 * match the names the page sends.
		 */
		static final StringField CURRENT_VEE_GROUP = new StringField("CURRENT_VEE_GROUP");

		static final StringField CURRENT_VEE_RULE = new StringField("CURRENT_VEE_RULE");

		/**
		 * Typed as BigInteger, which is why the service can pass the value straight on as the new
		 * execution sequence.
		 */
		static final BigIntegerField NEW_EXEC_SEQ = new BigIntegerField("NEW_EXEC_SEQ");

		static final StringField NEW_VEE_GROUP = new StringField("NEW_VEE_GROUP");

		static final StringField NEW_VEE_RULE = new StringField("NEW_VEE_RULE");

		/**
		 *
		 * Header Interface
		 */
		public static interface HEADER {

			/**
			 * Header fields share their names with the body fields above, so the same element is
			 * addressed by either interface.
			 */
			static final StringHeaderField CURRENT_VEE_GROUP = new StringHeaderField("CURRENT_VEE_GROUP");

			static final StringHeaderField NEW_VEE_GROUP = new StringHeaderField("NEW_VEE_GROUP");

			static final BigIntegerHeaderField NEW_EXEC_SEQ = new BigIntegerHeaderField("NEW_EXEC_SEQ");

			static final StringHeaderField CURRENT_VEE_RULE = new StringHeaderField("CURRENT_VEE_RULE");

			static final StringHeaderField NEW_VEE_RULE = new StringHeaderField("NEW_VEE_RULE");

		}

	}

}
