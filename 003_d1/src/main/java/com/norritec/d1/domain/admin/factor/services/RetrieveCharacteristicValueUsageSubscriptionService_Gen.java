/*
 * Names the fields of the usage-subscription characteristic-value service. The HEADER constants
 * are the keys its read method takes from the PageHeader: one DateTimeHeaderField and five
 * StringHeaderFields. CHAR_VAL is the key of the single value it returns. The string passed to
 * each constructor is the field name used in the request or reply.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

@SuppressWarnings("unused") // NOSONAR
abstract class RetrieveCharacteristicValueUsageSubscriptionService_Gen
		extends
		AbstractPageMaintenance {


	public interface DEFAULTS
	{
	}

	public interface STRUCTURE
	{
			StringField CHAR_VAL = new StringField("CHAR_VAL");  

		public interface HEADER
		{
			 public StringHeaderField CHAR_TYPE_CD = new StringHeaderField("CHAR_TYPE_CD");
																																	 public DateTimeHeaderField EFF_DTTM = new DateTimeHeaderField("EFF_DTTM");
																																					 public StringHeaderField US_ID = new StringHeaderField("US_ID");
																																	 public StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
																																	 public StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
																																	 public StringHeaderField D1_SP_ID = new StringHeaderField("D1_SP_ID");
																							}
	}


}
