/*
 * Defines the element names for the interval bypass service: six string inputs and one boolean
 * output.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;

/** Generated abstract base class. */

@SuppressWarnings("all")
abstract class IntervalBypassValidationService_Gen extends AbstractPageMaintenance { 


	public interface DEFAULTS { 
	}


	public interface STRUCTURE { 
		interface HEADER  {
		}

		StringField INITIATING_INTERVAL_READING_COND = new StringField("INITIATING_INTERVAL_READING_COND");
		StringField INTERVAL_TO_BYPASS_READING_COND = new StringField("INTERVAL_TO_BYPASS_READING_COND");
		StringField INITIATING_INTERVAL_FINAL_COND = new StringField("INITIATING_INTERVAL_FINAL_COND");
		StringField INTERVAL_TO_BYPASS_FINAL_COND = new StringField("INTERVAL_TO_BYPASS_FINAL_COND");
		/**
		 * The range bounds are declared as strings, not numbers, so any numeric handling happens
		 * in the routine that receives them.
		 */
		StringField BOTTOM_RANGE_VALUE_FOR_REGULAR_COND = new StringField("BOTTOM_RANGE_VALUE_FOR_REGULAR_COND");
		StringField TOP_RANGE_VALUE_FOR_REGULAR_COND = new StringField("TOP_RANGE_VALUE_FOR_REGULAR_COND");
		/**
		 * The only output; the subclass sets it from the routine's isBypassInterval result.
		 */
		BooleanField BYPASS_INTERVAL = new BooleanField("BYPASS_INTERVAL");
	}
}
