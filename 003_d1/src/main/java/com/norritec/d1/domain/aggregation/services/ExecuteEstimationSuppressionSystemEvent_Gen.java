/*
 * Declares the request field keys the estimation-suppression service reads: the service point id
 * D1_SP_ID and the measuring component id MEASR_COMP_ID. The header and defaults are empty.
 */
package com.norritec.d1.domain.aggregation.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

abstract class ExecuteEstimationSuppressionSystemEvent_Gen
		extends
			AbstractPageMaintenance {

	public interface STRUCTURE {

		public static final StringField D1_SP_ID = new StringField("D1_SP_ID");

		public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

		public interface HEADER {

		}
	}

	public interface DEFAULTS {

	}

}
