/*
 * Defines the element names for the interval date-time deriver service.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

/** Generated abstract base class. */

@SuppressWarnings("all")
abstract class IntervalDateTimeDeriverService_Gen extends AbstractPageMaintenance { 


	public interface DEFAULTS { 
	}


	public interface STRUCTURE { 
		interface HEADER  {
		}

		StringField DATA_AREA_NAME = new StringField("DATA_AREA_NAME");
		/**
		 * Holds the data-area document; the subclass reads it with getDocument and writes the
		 * derived document back to this same field.
		 */
		StringField DATA_AREA_DATA = new StringField("DATA_AREA_DATA");
		StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
	}
}
