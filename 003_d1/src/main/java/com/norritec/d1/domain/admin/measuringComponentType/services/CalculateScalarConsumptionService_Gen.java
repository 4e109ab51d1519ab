/*
 * Declares the field constants for the scalar consumption request and reply, and makes
 * AbstractPageMaintenance the base of the scalar service. The HEADER constants name the fields the
 * service reads from the page header, while the top-level STRUCTURE constants name the four fields
 * it puts into its reply element. START_READ, END_READ and CONSUMPTION_AMT appear in both groups
 * with the same IDs but different field types: header fields for input and plain fields for
 * output.
 */
package com.norritec.d1.domain.admin.measuringComponentType.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigDecimalHeaderField;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.CalculationModeLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;

/**
 * Package-private and abstract, it declares no methods of its own. It only supplies the STRUCTURE
 * constants and the AbstractPageMaintenance base, while CalculateScalarConsumptionService adds the
 * read method that uses them. Keeping the IDs identical across HEADER and STRUCTURE lets the same
 * names flow from request to reply.
 */
abstract class CalculateScalarConsumptionService_Gen extends
		AbstractPageMaintenance {

	/** Field information */
	public static interface DEFAULTS {
	}

	/** Field information */
	public static interface STRUCTURE {

		/**
		 * Field ID: CONSUMPTION_AMT
		 */
		public final static BigDecimalField CONSUMPTION_AMT = new BigDecimalField(
				"CONSUMPTION_AMT");

		/**
		 * Field ID: CONS_EXCD_THR_SW
		 */
		public final static BooleanField CONS_EXCD_THR_SW = new BooleanField(
				"CONS_EXCD_THR_SW");

		/**
		 * Field ID: END_READ
		 */
		public final static BigDecimalField END_READ = new BigDecimalField(
				"END_READ");

		/**
		 * Field ID: START_READ
		 */
		public final static BigDecimalField START_READ = new BigDecimalField(
				"START_READ");

		/**
		 * Page Header field list.
		 */
		public static interface HEADER {

			/**
			 * Field ID: CALC_MODE_FLG
			 */
			public final static LookupHeaderField<CalculationModeLookup, CalculationModeLookup> CALC_MODE_FLG = new LookupHeaderField(
					"CALC_MODE_FLG");

			/**
			 * Field ID: CONSUMPTIVE_SUBTRACTIVE_FLG
			 */
			public final static LookupHeaderField<ConsumptiveSubtractiveLookup, ConsumptiveSubtractiveLookup> CONSUMPTIVE_SUBTRACTIVE_FLG = new LookupHeaderField(
					"CONSUMPTIVE_SUBTRACTIVE_FLG");

			/**
			 * Field ID: ROLLOVER_THRESHOLD
			 */
			public final static BigDecimalHeaderField ROLLOVER_THRESHOLD = new BigDecimalHeaderField(
					"ROLLOVER_THRESHOLD");

			/**
			 * Field ID: INSTALLATION_CONST
			 */
			public final static BigDecimalHeaderField INSTALLATION_CONST = new BigDecimalHeaderField(
					"INSTALLATION_CONST");

			/**
			 * Field ID: MEASR_COMP_MULTIPLIER
			 */
			public final static BigDecimalHeaderField MEASR_COMP_MULTIPLIER = new BigDecimalHeaderField(
					"MEASR_COMP_MULTIPLIER");

			/**
			 * Field ID: NUM_OF_DIALS
			 */
			public final static BigIntegerHeaderField NUM_OF_DIALS = new BigIntegerHeaderField(
					"NUM_OF_DIALS");

			/**
			 * Field ID: MEASR_COMP_ID
			 */
			public final static StringHeaderField MEASR_COMP_ID = new StringHeaderField(
					"MEASR_COMP_ID");

			/**
			 * Field ID: START_READ
			 */
			public final static BigDecimalHeaderField START_READ = new BigDecimalHeaderField(
					"START_READ");

			/**
			 * Field ID: END_READ
			 */
			public final static BigDecimalHeaderField END_READ = new BigDecimalHeaderField(
					"END_READ");

			/**
			 * Field ID: DATETIME
			 */
			public final static DateTimeHeaderField DATETIME = new DateTimeHeaderField(
					"DATETIME");

			/**
			 * Field ID: CONSUMPTION_AMT
			 */
			public final static BigDecimalHeaderField CONSUMPTION_AMT = new BigDecimalHeaderField(
					"CONSUMPTION_AMT");

		}
	}
}
