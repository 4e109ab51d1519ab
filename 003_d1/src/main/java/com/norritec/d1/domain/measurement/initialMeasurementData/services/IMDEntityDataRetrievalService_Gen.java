/*
 * Defines the element names for the IMD data retrieval service: one input id and four outputs.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.StringField;

/** Generated abstract base class. */

@SuppressWarnings("all")
abstract class IMDEntityDataRetrievalService_Gen extends AbstractPageMaintenance { 


	public interface DEFAULTS { 
	}


	public interface STRUCTURE { 
		interface HEADER  {
		}

		/**
		 * Input key; the subclass trims it and uses it as the entity id.
		 */
		StringField INIT_MSRMT_DATA_ID = new StringField("INIT_MSRMT_DATA_ID");
		/**
		 * The four outputs are filled only when the entity is found, and are left untouched
		 * otherwise.
		 */
		DateTimeField START_DTTM = new DateTimeField("START_DTTM");
		BigDecimalField START_QTY = new BigDecimalField("START_QTY");
		DateTimeField END_DTTM = new DateTimeField("END_DTTM");
		BigDecimalField END_QTY = new BigDecimalField("END_QTY");
	}
}
