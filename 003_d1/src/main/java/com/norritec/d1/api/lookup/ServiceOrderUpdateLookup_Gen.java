package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * Allow Update of SO
 * 
 * <p>
 * Lookup to store and display values of SVC_REQ_UPD_FLG.
 * 
 */
public class ServiceOrderUpdateLookup_Gen extends AbstractComponentLookup<ServiceOrderUpdateLookup> {
  /**
   * Returns the field that this lookup represents.
   */
  public String fieldName() {
    // SVC_REQ_UPD_FLG is 15 characters, padded with 15 spaces to 30. The spaces belong to the
    // value.
    return "SVC_REQ_UPD_FLG               ";
  }

  /**
   * Check if field is equal to value APPOINTMENT_NOTIFICATION.
   */
  public boolean isAppointmentNotification() {
    // Each check is a separate equality test. A value matching none of the four constants makes
    // all four checks return false.
    return this.getLookup().equals(ServiceOrderUpdateLookup.constants.APPOINTMENT_NOTIFICATION);
  }

  /**
   * Check if field is equal to value MISSED_APPOINTMENT.
   */
  public boolean isMissedAppointment() {
    return this.getLookup().equals(ServiceOrderUpdateLookup.constants.MISSED_APPOINTMENT);
  }

  /**
   * Check if field is equal to value FIELD_ACTIVITY_REMARK_TYPE.
   */
  public boolean isFieldActivityRemarkType() {
    return this.getLookup().equals(ServiceOrderUpdateLookup.constants.FIELD_ACTIVITY_REMARK_TYPE);
  }

  /**
   * Check if field is equal to value CUSTOMER_CONTACT.
   */
  public boolean isCustomerContact() {
    return this.getLookup().equals(ServiceOrderUpdateLookup.constants.CUSTOMER_CONTACT);
  }
}
