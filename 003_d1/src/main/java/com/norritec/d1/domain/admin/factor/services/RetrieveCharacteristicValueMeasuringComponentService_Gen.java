/*
 * Holds the field constants that a measuring-component characteristic-value page service uses as
 * keys. The six HEADER fields name the request inputs read from a PageHeader, and CHAR_VAL names
 * the one value put into the reply DataElement. The set matches the service-point and
 * usage-subscription _Gen classes, so the constant names and their strings must be kept in step
 * across all three.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

@SuppressWarnings("unused") // NOSONAR
abstract class RetrieveCharacteristicValueMeasuringComponentService_Gen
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
