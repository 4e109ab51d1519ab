/*
 * Extends the base maintenance object option type lookup with two values of its own, fetched from
 * codes D1PM and FLAO, and exposes 42 constants of the base holder under this narrower type.
 * Everything is kept in one shared Constants object whose fields are null until initialize runs.
 * That method fetches the two new values through LookupHelper, then copies each base constant
 * across with a downcast, so a caller can use one type for both the new and the inherited values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface MaintenanceObjectOptionTypeLookup extends com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup {
	/**
	 * Interface fields are implicitly static and final, so this single holder is shared by all
	 * users. Because it reuses the name constants, it hides the base interface's field of that
	 * name: code that reads constants through this type reaches this holder, not the base one.
	 */
	public Constants constants = new Constants();

	/**
	 * The _Gen implementation answers this by equals against ILM_DATE_PARITION_MONTHS, so the
	 * result depends on initialize having filled that field first.
	 */
	public boolean isIlmDateParitionMonths();

	/**
	 * Answered the same way against ARCHIVE_OPTION, which is fetched from code FLAO.
	 */
	public boolean isArchiveOption();

	/**
	 * Member types of an interface are implicitly public and static, so this holder can be used
	 * outside the package without a modifier and needs no enclosing instance.
	 */
	static class Constants {
		/**
		 * Fetched from code D1PM by initialize; null before that.
		 */
		public MaintenanceObjectOptionTypeLookup ILM_DATE_PARITION_MONTHS;
		/**
		 * Fetched from code FLAO by initialize; null before that.
		 */
		public MaintenanceObjectOptionTypeLookup ARCHIVE_OPTION;
		/**
		 * This field and the 41 after it have no code of their own. Initialize stores in each the
		 * very object held by the same-named base constant, so an equals test against the base
		 * value and against this field give the same answer.
		 */
		public MaintenanceObjectOptionTypeLookup ELIGIBLE_FOR_BUNDLING;
		public MaintenanceObjectOptionTypeLookup DEFAULT_PARTITION_MONTHS;
		public MaintenanceObjectOptionTypeLookup SYNC_REQUEST_B_O;
		public MaintenanceObjectOptionTypeLookup OPTION_TYPE;
		public MaintenanceObjectOptionTypeLookup DEFAULT_MIGRATION_PLAN;
		public MaintenanceObjectOptionTypeLookup CERTIFIED_FOR_BUSINESS_OBJECT;
		public MaintenanceObjectOptionTypeLookup RESTRICT_BY_BO_FINAL_STATUS;
		public MaintenanceObjectOptionTypeLookup DEFAULT_ICON_REFERENCE;
		public MaintenanceObjectOptionTypeLookup FOREIGN_KEY_REFERENCE;
		public MaintenanceObjectOptionTypeLookup TYPE_FIELD;
		public MaintenanceObjectOptionTypeLookup BUSINESS_OBJECT_F_K_FIELD;
		public MaintenanceObjectOptionTypeLookup DATA_EXPORT_CLASS;
		public MaintenanceObjectOptionTypeLookup REPLACE_B_O_STATUS_OPTION;
		public MaintenanceObjectOptionTypeLookup PERIODIC_MONITOR_PROCESS;
		public MaintenanceObjectOptionTypeLookup BUNDLING_ADD_B_O;
		public MaintenanceObjectOptionTypeLookup REPLACE_M_O_OPTION;
		public MaintenanceObjectOptionTypeLookup FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT;
		public MaintenanceObjectOptionTypeLookup EXPORT_LOG_TABLES;
		public MaintenanceObjectOptionTypeLookup REPLACE_B_O_OPTION;
		public MaintenanceObjectOptionTypeLookup PHYSICAL_BUSINESS_OBJECT;
		public MaintenanceObjectOptionTypeLookup ERASURE_B_O;
		/**
		 * Fields are declared in the same order as their assignments in initialize, so the two
		 * lists can be compared line by line.
		 */
		public MaintenanceObjectOptionTypeLookup AUXILIARY_MAINT_OBJ_FOR_SERVICE;
		public MaintenanceObjectOptionTypeLookup GET_OPERATION;
		public MaintenanceObjectOptionTypeLookup ERASURE_PERIOD_IN_DAYS;
		public MaintenanceObjectOptionTypeLookup STATUS_FIELD_VALUE;
		public MaintenanceObjectOptionTypeLookup RELATED_MAINTENANCE_OBJECT;
		public MaintenanceObjectOptionTypeLookup STATUS_FIELD;
		public MaintenanceObjectOptionTypeLookup BUSINESS_FLAG_SYNC_SERVICE_SCRIPT;
		public MaintenanceObjectOptionTypeLookup BUSINESS_FLAG_ERROR_BUSINESS_OBJECT;
		public MaintenanceObjectOptionTypeLookup QUERY_PORTAL_NAV_OPTION;
		public MaintenanceObjectOptionTypeLookup STATUS_OPTION_TYPE;
		public MaintenanceObjectOptionTypeLookup STATUS_REASON_FIELD;
		public MaintenanceObjectOptionTypeLookup EXPORT_BATCH_CONTROL;
		public MaintenanceObjectOptionTypeLookup NON_MIGRATED_TABLE;
		public MaintenanceObjectOptionTypeLookup OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ;
		public MaintenanceObjectOptionTypeLookup INACTIVE_ALGORITHM;
		public MaintenanceObjectOptionTypeLookup STATE_MONITOR_PROCESS;
		public MaintenanceObjectOptionTypeLookup MO_BATCH_CONTROL;
		public MaintenanceObjectOptionTypeLookup RESTRICT_BY_STATUS;
		public MaintenanceObjectOptionTypeLookup RETENTION_PERIOD;
		public MaintenanceObjectOptionTypeLookup MAINTENANCE_B_P_A;
		/**
		 * Last copied field. A base constant with no matching field here can be reached only
		 * through the base holder, and only as the base type.
		 */
		public MaintenanceObjectOptionTypeLookup SYSTEM_EVENT;


		/**
		 * Reads the base holder's fields once, so the base constants must already be set when this
		 * runs. The copies capture whatever those fields hold at this moment and do not follow
		 * later changes. Calling it again fetches the two new values again and copies every other
		 * field again.
		 */
		public void initialize() {
			// LookupHelper is asked for an instance of this d1 interface; if the object it returns
			// does not implement it, the cast throws ClassCastException.
			ILM_DATE_PARITION_MONTHS = (MaintenanceObjectOptionTypeLookup) LookupHelper
					.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "D1PM");
			// Same lookup by class and code, here for FLAO.
			ARCHIVE_OPTION = (MaintenanceObjectOptionTypeLookup) LookupHelper
					.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "FLAO");
			// This is a downcast, not a conversion: it succeeds only when the base holder's object
			// also implements this d1 interface, and the stored reference is that same object. A
			// null base field passes the cast and is stored as null.
			ELIGIBLE_FOR_BUNDLING = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.ELIGIBLE_FOR_BUNDLING;
			DEFAULT_PARTITION_MONTHS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.DEFAULT_PARTITION_MONTHS;
			SYNC_REQUEST_B_O = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.SYNC_REQUEST_B_O;
			OPTION_TYPE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.OPTION_TYPE;
			DEFAULT_MIGRATION_PLAN = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.DEFAULT_MIGRATION_PLAN;
			CERTIFIED_FOR_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.CERTIFIED_FOR_BUSINESS_OBJECT;
			RESTRICT_BY_BO_FINAL_STATUS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RESTRICT_BY_BO_FINAL_STATUS;
			DEFAULT_ICON_REFERENCE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.DEFAULT_ICON_REFERENCE;
			FOREIGN_KEY_REFERENCE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.FOREIGN_KEY_REFERENCE;
			TYPE_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.TYPE_FIELD;
			BUSINESS_OBJECT_F_K_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUSINESS_OBJECT_F_K_FIELD;
			DATA_EXPORT_CLASS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.DATA_EXPORT_CLASS;
			REPLACE_B_O_STATUS_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.REPLACE_B_O_STATUS_OPTION;
			PERIODIC_MONITOR_PROCESS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.PERIODIC_MONITOR_PROCESS;
			BUNDLING_ADD_B_O = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUNDLING_ADD_B_O;
			REPLACE_M_O_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.REPLACE_M_O_OPTION;
			FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT;
			EXPORT_LOG_TABLES = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.EXPORT_LOG_TABLES;
			REPLACE_B_O_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.REPLACE_B_O_OPTION;
			PHYSICAL_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.PHYSICAL_BUSINESS_OBJECT;
			// Each copy reads only its own base field, so the order of these assignments has no
			// effect on the values they store.
			ERASURE_B_O = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.ERASURE_B_O;
			AUXILIARY_MAINT_OBJ_FOR_SERVICE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.AUXILIARY_MAINT_OBJ_FOR_SERVICE;
			GET_OPERATION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.GET_OPERATION;
			ERASURE_PERIOD_IN_DAYS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.ERASURE_PERIOD_IN_DAYS;
			STATUS_FIELD_VALUE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_FIELD_VALUE;
			RELATED_MAINTENANCE_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RELATED_MAINTENANCE_OBJECT;
			STATUS_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_FIELD;
			BUSINESS_FLAG_SYNC_SERVICE_SCRIPT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUSINESS_FLAG_SYNC_SERVICE_SCRIPT;
			BUSINESS_FLAG_ERROR_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUSINESS_FLAG_ERROR_BUSINESS_OBJECT;
			QUERY_PORTAL_NAV_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.QUERY_PORTAL_NAV_OPTION;
			STATUS_OPTION_TYPE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_OPTION_TYPE;
			STATUS_REASON_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_REASON_FIELD;
			EXPORT_BATCH_CONTROL = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.EXPORT_BATCH_CONTROL;
			NON_MIGRATED_TABLE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.NON_MIGRATED_TABLE;
			OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ;
			INACTIVE_ALGORITHM = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.INACTIVE_ALGORITHM;
			STATE_MONITOR_PROCESS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;
			MO_BATCH_CONTROL = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.MO_BATCH_CONTROL;
			RESTRICT_BY_STATUS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RESTRICT_BY_STATUS;
			RETENTION_PERIOD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD;
			MAINTENANCE_B_P_A = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.MAINTENANCE_B_P_A;
			// Last assignment. An exception thrown by any earlier cast ends initialize at that
			// line, so every later field keeps whatever it held before, which on a first call is
			// null.
			SYSTEM_EVENT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.SYSTEM_EVENT;

		}
	}
}
