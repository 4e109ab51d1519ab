// Stand-in for the application framework's access to the installation record: only what this project calls.
package com.norritec.base.api.installation;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.installation.Installation;
import com.norritec.base.api.datatypes.SqlValues;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.runtime.Store;
import java.util.List;
import java.util.Map;

/** Reads the installation's settings; needs the stored installation record, which the stand-in does not hold yet. */
public final class InstallationHelper {

  private InstallationHelper() {
  }

  public static Installation getInstallation() {
    throw new UnsupportedOperationException("InstallationHelper.getInstallation");
  }

  /** The time zone of the installation. */
  public static TimeZone fetchTimeZone() {
    return new TimeZone_Id(getTimeZoneCode()).getEntity();
  }

  /** The code of the installation's time zone (F1_INSTALLATION). */
  public static String getTimeZoneCode() {
    List<Map<String, Object>> rows = Store.query("SELECT TIME_ZONE_CD FROM F1_INSTALLATION", List.of());
    if (rows.isEmpty() || rows.get(0).get("TIME_ZONE_CD") == null) {
      throw new IllegalStateException("the installation record (F1_INSTALLATION) names no time zone");
    }
    return SqlValues.fromSql(rows.get(0).get("TIME_ZONE_CD"), String.class).toString().trim();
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
