// Stand-in for the application framework's MaintenanceObjectOptionTypeLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface MaintenanceObjectOptionTypeLookup extends Lookup {

  Constants constants = new Constants();

  boolean isInactiveAlgorithm();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public MaintenanceObjectOptionTypeLookup AUXILIARY_MAINT_OBJ_FOR_SERVICE;
    public MaintenanceObjectOptionTypeLookup BUNDLING_ADD_B_O;
    public MaintenanceObjectOptionTypeLookup BUSINESS_FLAG_ERROR_BUSINESS_OBJECT;
    public MaintenanceObjectOptionTypeLookup BUSINESS_FLAG_SYNC_SERVICE_SCRIPT;
    public MaintenanceObjectOptionTypeLookup BUSINESS_OBJECT_F_K_FIELD;
    public MaintenanceObjectOptionTypeLookup CERTIFIED_FOR_BUSINESS_OBJECT;
    public MaintenanceObjectOptionTypeLookup DATA_EXPORT_CLASS;
    public MaintenanceObjectOptionTypeLookup DEFAULT_ICON_REFERENCE;
    public MaintenanceObjectOptionTypeLookup DEFAULT_MIGRATION_PLAN;
    public MaintenanceObjectOptionTypeLookup DEFAULT_PARTITION_MONTHS;
    public MaintenanceObjectOptionTypeLookup ELIGIBLE_FOR_BUNDLING;
    public MaintenanceObjectOptionTypeLookup ERASURE_B_O;
    public MaintenanceObjectOptionTypeLookup ERASURE_PERIOD_IN_DAYS;
    public MaintenanceObjectOptionTypeLookup EXPORT_BATCH_CONTROL;
    public MaintenanceObjectOptionTypeLookup EXPORT_LOG_TABLES;
    public MaintenanceObjectOptionTypeLookup FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT;
    public MaintenanceObjectOptionTypeLookup FOREIGN_KEY_REFERENCE;
    public MaintenanceObjectOptionTypeLookup GET_OPERATION;
    public MaintenanceObjectOptionTypeLookup INACTIVE_ALGORITHM;
    public MaintenanceObjectOptionTypeLookup MAINTENANCE_B_P_A;
    public MaintenanceObjectOptionTypeLookup MO_BATCH_CONTROL;
    public MaintenanceObjectOptionTypeLookup NON_MIGRATED_TABLE;
    public MaintenanceObjectOptionTypeLookup OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ;
    public MaintenanceObjectOptionTypeLookup OPTION_TYPE;
    public MaintenanceObjectOptionTypeLookup PERIODIC_MONITOR_PROCESS;
    public MaintenanceObjectOptionTypeLookup PHYSICAL_BUSINESS_OBJECT;
    public MaintenanceObjectOptionTypeLookup QUERY_PORTAL_NAV_OPTION;
    public MaintenanceObjectOptionTypeLookup RELATED_MAINTENANCE_OBJECT;
    public MaintenanceObjectOptionTypeLookup REPLACE_B_O_OPTION;
    public MaintenanceObjectOptionTypeLookup REPLACE_B_O_STATUS_OPTION;
    public MaintenanceObjectOptionTypeLookup REPLACE_M_O_OPTION;
    public MaintenanceObjectOptionTypeLookup RESTRICT_BY_BO_FINAL_STATUS;
    public MaintenanceObjectOptionTypeLookup RESTRICT_BY_STATUS;
    public MaintenanceObjectOptionTypeLookup RETENTION_PERIOD;
    public MaintenanceObjectOptionTypeLookup STATE_MONITOR_PROCESS;
    public MaintenanceObjectOptionTypeLookup STATUS_FIELD;
    public MaintenanceObjectOptionTypeLookup STATUS_FIELD_VALUE;
    public MaintenanceObjectOptionTypeLookup STATUS_OPTION_TYPE;
    public MaintenanceObjectOptionTypeLookup STATUS_REASON_FIELD;
    public MaintenanceObjectOptionTypeLookup SYNC_REQUEST_B_O;
    public MaintenanceObjectOptionTypeLookup SYSTEM_EVENT;
    public MaintenanceObjectOptionTypeLookup TYPE_FIELD;

    Constants() {
      AUXILIARY_MAINT_OBJ_FOR_SERVICE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "AUXILIARY_MAINT_OBJ_FOR_SERVICE");
      BUNDLING_ADD_B_O = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "BUNDLING_ADD_B_O");
      BUSINESS_FLAG_ERROR_BUSINESS_OBJECT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "BUSINESS_FLAG_ERROR_BUSINESS_OBJECT");
      BUSINESS_FLAG_SYNC_SERVICE_SCRIPT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "BUSINESS_FLAG_SYNC_SERVICE_SCRIPT");
      BUSINESS_OBJECT_F_K_FIELD = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "BUSINESS_OBJECT_F_K_FIELD");
      CERTIFIED_FOR_BUSINESS_OBJECT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "CERTIFIED_FOR_BUSINESS_OBJECT");
      DATA_EXPORT_CLASS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "DATA_EXPORT_CLASS");
      DEFAULT_ICON_REFERENCE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "DEFAULT_ICON_REFERENCE");
      DEFAULT_MIGRATION_PLAN = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "DEFAULT_MIGRATION_PLAN");
      DEFAULT_PARTITION_MONTHS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "DEFAULT_PARTITION_MONTHS");
      ELIGIBLE_FOR_BUNDLING = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "ELIGIBLE_FOR_BUNDLING");
      ERASURE_B_O = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "ERASURE_B_O");
      ERASURE_PERIOD_IN_DAYS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "ERASURE_PERIOD_IN_DAYS");
      EXPORT_BATCH_CONTROL = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "EXPORT_BATCH_CONTROL");
      EXPORT_LOG_TABLES = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "EXPORT_LOG_TABLES");
      FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT");
      FOREIGN_KEY_REFERENCE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "FOREIGN_KEY_REFERENCE");
      GET_OPERATION = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "GET_OPERATION");
      INACTIVE_ALGORITHM = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "INACTIVE_ALGORITHM");
      MAINTENANCE_B_P_A = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "MAINTENANCE_B_P_A");
      MO_BATCH_CONTROL = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "MO_BATCH_CONTROL");
      NON_MIGRATED_TABLE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "NON_MIGRATED_TABLE");
      OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ");
      OPTION_TYPE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "OPTION_TYPE");
      PERIODIC_MONITOR_PROCESS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "PERIODIC_MONITOR_PROCESS");
      PHYSICAL_BUSINESS_OBJECT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "PHYSICAL_BUSINESS_OBJECT");
      QUERY_PORTAL_NAV_OPTION = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "QUERY_PORTAL_NAV_OPTION");
      RELATED_MAINTENANCE_OBJECT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "RELATED_MAINTENANCE_OBJECT");
      REPLACE_B_O_OPTION = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "REPLACE_B_O_OPTION");
      REPLACE_B_O_STATUS_OPTION = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "REPLACE_B_O_STATUS_OPTION");
      REPLACE_M_O_OPTION = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "REPLACE_M_O_OPTION");
      RESTRICT_BY_BO_FINAL_STATUS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "RESTRICT_BY_BO_FINAL_STATUS");
      RESTRICT_BY_STATUS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "RESTRICT_BY_STATUS");
      RETENTION_PERIOD = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "RETENTION_PERIOD");
      STATE_MONITOR_PROCESS = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "STATE_MONITOR_PROCESS");
      STATUS_FIELD = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "STATUS_FIELD");
      STATUS_FIELD_VALUE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "STATUS_FIELD_VALUE");
      STATUS_OPTION_TYPE = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "STATUS_OPTION_TYPE");
      STATUS_REASON_FIELD = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "STATUS_REASON_FIELD");
      SYNC_REQUEST_B_O = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "SYNC_REQUEST_B_O");
      SYSTEM_EVENT = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "SYSTEM_EVENT");
      TYPE_FIELD = LookupHelper.getLookupInstance(MaintenanceObjectOptionTypeLookup.class, "TYPE_FIELD");
    }
  }
}
