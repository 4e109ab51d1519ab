/*
 * Extends the base maintenance-object option type lookup with one extra value,
 * ILM_DATE_PARITION_MONTHS, and republishes every base value under the d1 interface type. A shared
 * Constants holder is filled by initialize(). The new value is fetched from LookupHelper by its
 * own code, and each other field receives the object the base constants already hold, cast down to
 * this interface. The implementation class compares its wrapped value against the new field. So
 * initialize() must run after the base constants are set and before that check is used.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Has the same simple name as the interface it extends. Within this package the plain name
 * therefore means this interface, and the base is reached only by its full name, as initialize()
 * does.
 */
public interface MaintenanceObjectOptionTypeLookup
  extends
    com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup {
  /**
   * None of these fields is final, and each holds null until initialize() assigns it. Every field
   * but the first mirrors a same-named field of the base constants.
   */
  public static class Constants {
    /**
     * This is the only value not taken from the base constants. It comes from LookupHelper under
     * this interface's class and its own code.
     */
    public MaintenanceObjectOptionTypeLookup ILM_DATE_PARITION_MONTHS;

    /**
     * From here on, each field refers to the very object its same-named base constant holds.
     * Comparing a value against either one therefore gives the same result.
     */
    public MaintenanceObjectOptionTypeLookup ELIGIBLE_FOR_BUNDLING;

    public MaintenanceObjectOptionTypeLookup DEFAULT_PARTITION_MONTHS;

    public MaintenanceObjectOptionTypeLookup SYNC_REQUEST_B_O;

    public MaintenanceObjectOptionTypeLookup OPTION_TYPE;

    public MaintenanceObjectOptionTypeLookup DEFAULT_MIGRATION_PLAN;

    public MaintenanceObjectOptionTypeLookup CERTIFIED_FOR_BUSINESS_OBJECT;

    public MaintenanceObjectOptionTypeLookup RESTRICT_BY_BO_FINAL_STATUS;

    public MaintenanceObjectOptionTypeLookup FOREIGN_KEY_REFERENCE;

    public MaintenanceObjectOptionTypeLookup TYPE_FIELD;

    public MaintenanceObjectOptionTypeLookup BUSINESS_OBJECT_F_K_FIELD;

    public MaintenanceObjectOptionTypeLookup REPLACE_B_O_STATUS_OPTION;

    public MaintenanceObjectOptionTypeLookup PERIODIC_MONITOR_PROCESS;

    public MaintenanceObjectOptionTypeLookup BUNDLING_ADD_B_O;

    public MaintenanceObjectOptionTypeLookup REPLACE_M_O_OPTION;

    public MaintenanceObjectOptionTypeLookup FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT;

    public MaintenanceObjectOptionTypeLookup REPLACE_B_O_OPTION;

    public MaintenanceObjectOptionTypeLookup PHYSICAL_BUSINESS_OBJECT;

    public MaintenanceObjectOptionTypeLookup ERASURE_B_O;

    public MaintenanceObjectOptionTypeLookup AUXILIARY_MAINT_OBJ_FOR_SERVICE;

    public MaintenanceObjectOptionTypeLookup ERASURE_PERIOD_IN_DAYS;

    public MaintenanceObjectOptionTypeLookup STATUS_FIELD_VALUE;

    public MaintenanceObjectOptionTypeLookup STATUS_FIELD;

    public MaintenanceObjectOptionTypeLookup BUSINESS_FLAG_SYNC_SERVICE_SCRIPT;

    public MaintenanceObjectOptionTypeLookup BUSINESS_FLAG_ERROR_BUSINESS_OBJECT;

    public MaintenanceObjectOptionTypeLookup STATUS_OPTION_TYPE;

    public MaintenanceObjectOptionTypeLookup STATUS_REASON_FIELD;

    public MaintenanceObjectOptionTypeLookup NON_MIGRATED_TABLE;

    public MaintenanceObjectOptionTypeLookup OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ;

    public MaintenanceObjectOptionTypeLookup INACTIVE_ALGORITHM;

    public MaintenanceObjectOptionTypeLookup STATE_MONITOR_PROCESS;

    public MaintenanceObjectOptionTypeLookup MO_BATCH_CONTROL;

    public MaintenanceObjectOptionTypeLookup RESTRICT_BY_STATUS;

    public MaintenanceObjectOptionTypeLookup RETENTION_PERIOD;

    public MaintenanceObjectOptionTypeLookup MAINTENANCE_B_P_A;

    public MaintenanceObjectOptionTypeLookup SYSTEM_EVENT;

    /**
     * Reads the base constants at the moment it is called. If they are still unset, the copied
     * fields become null, and a later change in the base is not seen until this runs again.
     */
    public void initialize() {
      // the base lookup's values are reused; only ILM_DATE_PARITION_MONTHS is new here
      ILM_DATE_PARITION_MONTHS = (MaintenanceObjectOptionTypeLookup) LookupHelper.getLookupInstance(
          MaintenanceObjectOptionTypeLookup.class, "D1PM");

      // Copies a reference rather than fetching a new instance. The downcast throws
      // ClassCastException if the base instance does not implement this d1 interface, so every
      // base value must be of this subtype for initialize() to finish.
      ELIGIBLE_FOR_BUNDLING = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.ELIGIBLE_FOR_BUNDLING;

      DEFAULT_PARTITION_MONTHS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.DEFAULT_PARTITION_MONTHS;

      SYNC_REQUEST_B_O = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.SYNC_REQUEST_B_O;

      OPTION_TYPE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.OPTION_TYPE;

      DEFAULT_MIGRATION_PLAN = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.DEFAULT_MIGRATION_PLAN;

      CERTIFIED_FOR_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.CERTIFIED_FOR_BUSINESS_OBJECT;

      RESTRICT_BY_BO_FINAL_STATUS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RESTRICT_BY_BO_FINAL_STATUS;

      FOREIGN_KEY_REFERENCE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.FOREIGN_KEY_REFERENCE;

      TYPE_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.TYPE_FIELD;

      BUSINESS_OBJECT_F_K_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUSINESS_OBJECT_F_K_FIELD;

      REPLACE_B_O_STATUS_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.REPLACE_B_O_STATUS_OPTION;

      PERIODIC_MONITOR_PROCESS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.PERIODIC_MONITOR_PROCESS;

      BUNDLING_ADD_B_O = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUNDLING_ADD_B_O;

      REPLACE_M_O_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.REPLACE_M_O_OPTION;

      FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.FIELD_NOT_UPDATABLE_VIA_BUSINESS_OBJECT;

      REPLACE_B_O_OPTION = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.REPLACE_B_O_OPTION;

      PHYSICAL_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.PHYSICAL_BUSINESS_OBJECT;

      ERASURE_B_O = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.ERASURE_B_O;

      AUXILIARY_MAINT_OBJ_FOR_SERVICE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.AUXILIARY_MAINT_OBJ_FOR_SERVICE;

      ERASURE_PERIOD_IN_DAYS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.ERASURE_PERIOD_IN_DAYS;

      STATUS_FIELD_VALUE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_FIELD_VALUE;

      STATUS_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_FIELD;

      BUSINESS_FLAG_SYNC_SERVICE_SCRIPT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUSINESS_FLAG_SYNC_SERVICE_SCRIPT;

      BUSINESS_FLAG_ERROR_BUSINESS_OBJECT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.BUSINESS_FLAG_ERROR_BUSINESS_OBJECT;

      STATUS_OPTION_TYPE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_OPTION_TYPE;

      STATUS_REASON_FIELD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATUS_REASON_FIELD;

      NON_MIGRATED_TABLE = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.NON_MIGRATED_TABLE;

      OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.OPTIMIZE_BUSINESS_OBJECT_UPDATE_READ;

      INACTIVE_ALGORITHM = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.INACTIVE_ALGORITHM;

      STATE_MONITOR_PROCESS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.STATE_MONITOR_PROCESS;

      MO_BATCH_CONTROL = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.MO_BATCH_CONTROL;

      RESTRICT_BY_STATUS = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RESTRICT_BY_STATUS;

      RETENTION_PERIOD = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD;

      MAINTENANCE_B_P_A = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.MAINTENANCE_B_P_A;

      // A base value with no field and copy line here stays reachable only through the base
      // constants. A field declared above but not assigned here stays null.
      SYSTEM_EVENT = (MaintenanceObjectOptionTypeLookup) com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup.constants.SYSTEM_EVENT;
    }
  }

  /**
   * Hides the inherited base constants field, so MaintenanceObjectOptionTypeLookup.constants in
   * this package names this holder. As an interface field it is implicitly static and final,
   * though the holder's fields are not.
   */
  public final static Constants constants = new Constants();

  /**
   * @return whether the option type is set to use for ILM partition on date
   */
  public boolean isIlmDateParitionMonths();
}
