package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.shared.logging.Logger;

/**
 * Provides date and time utility methods.
 */
public interface DateTimeHelper extends BusinessComponent {

  /**
   * Interface fields are implicitly static and final; this one reuses the logger created in
   * DateTimeHelper_Impl.
   */
  Logger logger = DateTimeHelper_Impl.logger;

  /**
   * This method determines which datetime in DB to be used. Return Standard DateTime only if field
   * is having standard DateTime.<br>
   * If MO is not available then return raw getSystemDateTime() <br>
   *
   * @param moInfo
   * @param field
   * @return DateTime
   */
  DateTime getDateTimeForField(MaintenanceObjectInfo moInfo, String field);

  /**
   * Gets Standard DateTime{getStandardSystemDateTime()} if MO has creation DateTime configured with
   * Standard TimeZone<br>
   * If creation DateTime is not available then return raw getSystemDateTime()<br>
   *
   * @param moInfo
   * @return DateTime
   */
  DateTime getCreationDateTime(MaintenanceObjectInfo moInfo);

  /**
   * Gets Standard DateTime{getStandardSystemDateTime()} if MO has Last Status DateTime configured
   * with Standard TimeZone<br>
   * If Last Status DateTime is not available then return raw getSystemDateTime()
   *
   * @param moInfo
   * @return DateTime
   */
  DateTime getStatusUpdateDateTime(MaintenanceObjectInfo moInfo);

  /**
   * convert date Time XSD format to OUAF format using user timezone
   *
   * @param string
   * @return
   */
  String dateTimeConvertXSDToOUAF(String string);

  //~ Inner Classes --------------------------------------------------------------------------------

  /**
   * Factory for DateTimeHelper instances.
   */
  static class Factory {

    //~ Methods -------------------------------------------------------------------------------

    /**
     * Returns a new instance of DateTimeHelper.
     *
     * @return  a new instance of DateTimeHelper
     */
    public static DateTimeHelper newInstance() {
      // Resolved through the current session's business component lookup, so an active session is
      // required.
      return (DateTimeHelper) SessionHolder.getSession().getBusinessComponent(DateTimeHelper.class);
    }
  }
}
