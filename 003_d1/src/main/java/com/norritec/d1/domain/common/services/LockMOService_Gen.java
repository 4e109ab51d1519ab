/*
 * Declares the lock service's request fields: the maintenance object code and up to five primary
 * key values, which the service reads by appending the key position to PK_VALUE.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

abstract class LockMOService_Gen extends AbstractPageMaintenance {
	public interface DEFAULTS { }

	public interface STRUCTURE {

		public interface HEADER { }

		public StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");

		public StringField PK_VALUE1 = new StringField("PK_VALUE1");

		public StringField PK_VALUE2 = new StringField("PK_VALUE2");

		public StringField PK_VALUE3 = new StringField("PK_VALUE3");

		public StringField PK_VALUE4 = new StringField("PK_VALUE4");

		public StringField PK_VALUE5 = new StringField("PK_VALUE5");

	}

}
