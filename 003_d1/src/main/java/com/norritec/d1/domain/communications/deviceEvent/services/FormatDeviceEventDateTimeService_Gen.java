package com.norritec.d1.domain.communications.deviceEvent.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;

/*
 * Generated class for Business service. Any modifications required should be done in
 * the actual business service class and not here. 
 */
abstract class FormatDeviceEventDateTimeService_Gen extends AbstractPageMaintenance {
	public interface DEFAULTS {
	}
	/**
	 * The change method reads DVC_EVT_DTTM, MAINT_OBJ_CD and PK_VALUE1 and fills FORMATTED_VALUE
	 * from these.
	 */
	public interface STRUCTURE {
		final public DateTimeField DVC_EVT_DTTM = new DateTimeField("DVC_EVT_DTTM");

		final public StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");

		final public StringField PK_VALUE1 = new StringField("PK_VALUE1");

		final public StringField FORMATTED_VALUE = new StringField("FORMATTED_VALUE");

		/**
		 * Empty, since this service takes all its input from the body element.
		 */
		interface HEADER {
		}
	}
}
