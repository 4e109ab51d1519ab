package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Allow Update of SO
 */
public interface ServiceOrderUpdateLookup extends Lookup {
  /**
   * Static constants instance. Use as ServiceOrderUpdateLookup.constants.constantName
   */
  static final Constants constants = new Constants();

  /**
   * Check if field is equal to value APPOINTMENT_NOTIFICATION
   */
  public boolean isAppointmentNotification();

  /**
   * Check if field is equal to value MISSED_APPOINTMENT
   */
  public boolean isMissedAppointment();

  /**
   * Check if field is equal to value FIELD_ACTIVITY_REMARK_TYPE
   */
  public boolean isFieldActivityRemarkType();

  /**
   * Check if field is equal to value CUSTOMER_CONTACT
   */
  public boolean isCustomerContact();

  /**
   * Constants holder class. All fields in this class will be instances of ServiceOrderUpdateLookup.
   */
  public static class Constants {
    /**
     * All four stay null until initialize() runs. They are public and not final, so reassigning
     * one changes the matching isX() result everywhere this shared constants instance is read.
     */
    public ServiceOrderUpdateLookup APPOINTMENT_NOTIFICATION;
    public ServiceOrderUpdateLookup MISSED_APPOINTMENT;
    public ServiceOrderUpdateLookup FIELD_ACTIVITY_REMARK_TYPE;
    public ServiceOrderUpdateLookup CUSTOMER_CONTACT;

    /**
     * Each code is fetched with this interface's class. Keep the four codes distinct, or two
     * constants would come from identical arguments and their checks would stop being separate.
     */
    public void initialize() {
      this.APPOINTMENT_NOTIFICATION =
          (ServiceOrderUpdateLookup) LookupHelper.getLookupInstance(ServiceOrderUpdateLookup.class, "D1AN");
      this.MISSED_APPOINTMENT =
          (ServiceOrderUpdateLookup) LookupHelper.getLookupInstance(ServiceOrderUpdateLookup.class, "D1MA");
      this.FIELD_ACTIVITY_REMARK_TYPE =
          (ServiceOrderUpdateLookup) LookupHelper.getLookupInstance(ServiceOrderUpdateLookup.class, "D1RT");
      this.CUSTOMER_CONTACT =
          (ServiceOrderUpdateLookup) LookupHelper.getLookupInstance(ServiceOrderUpdateLookup.class, "D1CC");
    }
  }
}
