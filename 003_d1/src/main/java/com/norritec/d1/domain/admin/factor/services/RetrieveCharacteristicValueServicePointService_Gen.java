/*
 * Defines the keys for the service-point characteristic-value service. Its read method looks up
 * the six HEADER fields in the incoming PageHeader and stores its answer under CHAR_VAL. Each
 * constant's string is the field name in the request or reply, so changing one here changes which
 * value the service reads or writes. DEFAULTS declares nothing.
 */
package com.norritec.d1.domain.admin.factor.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

@SuppressWarnings("unused") // NOSONAR
abstract class RetrieveCharacteristicValueServicePointService_Gen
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
