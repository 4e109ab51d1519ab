// Stand-in for the application framework's access to the installation record: only what this project calls.
package com.norritec.base.api.installation;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.installation.Installation;
import com.norritec.base.domain.common.timeZone.TimeZone;

/** Reads the installation's settings; needs the stored installation record, which the stand-in does not hold yet. */
public final class InstallationHelper {

  private InstallationHelper() {
  }

  public static Installation getInstallation() {
    throw new UnsupportedOperationException("InstallationHelper.getInstallation");
  }

  /** The time zone of the installation. */
  public static TimeZone fetchTimeZone() {
    throw new UnsupportedOperationException("InstallationHelper.fetchTimeZone");
  }

  /** The code of the installation's time zone. */
  public static String getTimeZoneCode() {
    throw new UnsupportedOperationException("InstallationHelper.getTimeZoneCode");
  }

  public static Object getEnvironmentId() {
    throw new UnsupportedOperationException("InstallationHelper.getEnvironmentId");
  }

  /** The effective date characteristics take when none is given. */
  public static Date getCharacteristicDefaultDate() {
    throw new UnsupportedOperationException("InstallationHelper.getCharacteristicDefaultDate");
  }

  /** Drops the cached installation record so the next read sees changes. */
  public static void flush() {
    throw new UnsupportedOperationException("InstallationHelper.flush");
  }
}
