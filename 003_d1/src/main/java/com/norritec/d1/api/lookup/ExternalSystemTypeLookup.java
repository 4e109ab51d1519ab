/*
 * Extends the base external system type lookup with three module values of its own, while the
 * constants holder also republishes the base values under this module's type so callers can reach
 * every value from one place. Initialize fetches the three module values by code; the rest are
 * read from the base constants object and cast. The generated implementation answers only the
 * three new is-methods itself and gets everything else from the base implementation it extends.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ExternalSystemTypeLookup extends
		com.norritec.base.api.lookup.ExternalSystemTypeLookup {
	static public class Constants {
		public ExternalSystemTypeLookup MEASUREMENT_DATA_OPTION;
		public ExternalSystemTypeLookup SERVICE_ORDER_MANAGEMENT;
		public ExternalSystemTypeLookup METER_DATA_MANAGEMENT;
		public ExternalSystemTypeLookup MODULE_CONFIGURATION;
		public ExternalSystemTypeLookup APPLICATION_WORKBENCH;
		public ExternalSystemTypeLookup ORACLE_HELP;
		public ExternalSystemTypeLookup CUSTOM_LOOK_AND_FEEL;
		public ExternalSystemTypeLookup GENERAL_SYSTEM_CONFIGURATION;
		public ExternalSystemTypeLookup ACTIVITY_QUEUE_MANAGEMENT;
		public ExternalSystemTypeLookup DATABASE_CONNECTION_INFORMATION;
		public ExternalSystemTypeLookup BI_CONFIGURATION;
		public ExternalSystemTypeLookup SMS_SEND_CONFIGURATION;
		public ExternalSystemTypeLookup CUSTOM_FORMAT;
		public ExternalSystemTypeLookup DATA_MASKING;
		public ExternalSystemTypeLookup ENCRYPTION;
		public ExternalSystemTypeLookup EMAIL_CONFIGURATION;
		public ExternalSystemTypeLookup SCHEMA_CONSTANTS;
		public ExternalSystemTypeLookup APPLICATION_CONTEXT_ROOT;

		/**
		 * The base constants must already be initialized before this runs, because each copied
		 * field takes the base reference as it stands at that moment: if the base holder is still
		 * empty the copies stay null, and a later base initialization does not update them. The
		 * casts succeed only if the base objects also implement this module's interface, and
		 * otherwise throw ClassCastException here.
		 */
		public void initialize() {
			// Only these three values are fetched here, and only they have matching is-methods in
			// this interface.
			MEASUREMENT_DATA_OPTION = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "D1MD");

			SERVICE_ORDER_MANAGEMENT = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "D1SO");

			METER_DATA_MANAGEMENT = LookupHelper.getLookupInstance(ExternalSystemTypeLookup.class, "D2MM");

			// base values are reused, narrowed to this module's lookup type
			MODULE_CONFIGURATION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.MODULE_CONFIGURATION;

			APPLICATION_WORKBENCH = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.APPLICATION_WORKBENCH;

			ORACLE_HELP = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.ORACLE_HELP;

			CUSTOM_LOOK_AND_FEEL = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.CUSTOM_LOOK_AND_FEEL;

			GENERAL_SYSTEM_CONFIGURATION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.GENERAL_SYSTEM_CONFIGURATION;

			ACTIVITY_QUEUE_MANAGEMENT = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.ACTIVITY_QUEUE_MANAGEMENT;

			DATABASE_CONNECTION_INFORMATION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.DATABASE_CONNECTION_INFORMATION;

			BI_CONFIGURATION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.BI_CONFIGURATION;

			SMS_SEND_CONFIGURATION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.SMS_SEND_CONFIGURATION;

			CUSTOM_FORMAT = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.CUSTOM_FORMAT;

			DATA_MASKING = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.DATA_MASKING;

			ENCRYPTION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.ENCRYPTION;

			EMAIL_CONFIGURATION = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.EMAIL_CONFIGURATION;

			SCHEMA_CONSTANTS = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.SCHEMA_CONSTANTS;

			APPLICATION_CONTEXT_ROOT = (ExternalSystemTypeLookup) com.norritec.base.api.lookup.ExternalSystemTypeLookup.constants.APPLICATION_CONTEXT_ROOT;
		}
	}

	/**
	 * Inside this interface the unqualified name constants refers to this holder and hides the
	 * inherited one, which is why initialize reaches the base holder through its fully qualified
	 * name.
	 */
	public static Constants constants = new Constants();

	public boolean isMeasurementDataOption();

	public boolean isServiceOrderManagement();

	public boolean isMeterDataManagement();
}
