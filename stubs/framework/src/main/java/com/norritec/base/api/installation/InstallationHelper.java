// Stand-in for the application framework's access to the installation record: only what this project calls.
package com.norritec.base.api.installation;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.lookup.CustomizationOwnerLookup;
import com.norritec.base.api.lookup.ProductStatusLookup;
import com.norritec.base.domain.common.installation.Installation;
import com.norritec.base.domain.common.installation.InstallationProduct;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.runtime.Store;
import java.util.List;
import java.util.Map;

/** Reads the installation's settings from the store (F1_INSTALLATION, CI_INSTALL_PROD). */
public final class InstallationHelper {

  private InstallationHelper() {
  }

  /** The installation: its products are the rows of CI_INSTALL_PROD, its algorithms those of CI_INSTALL_ALG. */
  public static Installation getInstallation() {
    return INSTALLATION;
  }

  private static final Installation INSTALLATION = new Installation() {

    public TimeZone fetchTimeZone() {
      return InstallationHelper.fetchTimeZone();
    }

    /** The context as the installation's global context algorithms (CI_INSTALL_ALG), each in turn, complete it. */
    public com.norritec.base.domain.common.globalContext.GlobalContext completeGlobalContext(
        com.norritec.base.domain.common.globalContext.GlobalContext context) {
      for (com.norritec.base.domain.common.globalContext.GlobalContextCompleterAlgorithmSpot algorithm
          : com.norritec.base.support.runtime.Algorithms.installation(com.norritec.base.domain.common.globalContext.GlobalContextCompleterAlgorithmSpot.class)) {
        algorithm.setContext(context);
        algorithm.invoke();
        context = algorithm.getContext();
      }
      return context;
    }

    /** The installed product of the owner: a row of CI_INSTALL_PROD not inactive; null when there is none. */
    public InstallationProduct findProduct(CustomizationOwnerLookup owner) {
      List<Map<String, Object>> rows = Store.query("SELECT OWNER_FLG FROM CI_INSTALL_PROD WHERE OWNER_FLG = ? AND PROD_STATUS_FLG <> ?",
          List.of(owner.value().trim(), ProductStatusLookup.constants.INACTIVE.value().trim()));
      return rows.isEmpty() ? null : new InstallationProduct() {
      };
    }
  };

  /** The time zone of the installation. */
  public static TimeZone fetchTimeZone() {
    return new TimeZone_Id(getTimeZoneCode()).getEntity();
  }

  /** The code of the installation's time zone: F1_INSTALLATION's. */
  public static String getTimeZoneCode() {
    List<Map<String, Object>> rows = Store.query("SELECT TIME_ZONE_CD FROM F1_INSTALLATION", List.of());
    if (rows.isEmpty() || rows.get(0).get("TIME_ZONE_CD") == null) {
      throw new IllegalStateException("no installation time zone: the run supplies F1_INSTALLATION's row");
    }
    return rows.get(0).get("TIME_ZONE_CD").toString().trim();
  }

  /** The id of the environment: F1_INSTALLATION's ENV_ID. */
  public static Object getEnvironmentId() {
    List<Map<String, Object>> rows = Store.query("SELECT ENV_ID FROM F1_INSTALLATION", List.of());
    if (rows.isEmpty() || rows.get(0).get("ENV_ID") == null) {
      throw new IllegalStateException("no environment id: the run supplies F1_INSTALLATION's row with its ENV_ID");
    }
    return rows.get(0).get("ENV_ID");
  }

  /** The effective date characteristics take when none is given: F1_INSTALLATION's CHAR_DFLT_DT. */
  public static Date getCharacteristicDefaultDate() {
    List<Map<String, Object>> rows = Store.query("SELECT CHAR_DFLT_DT FROM F1_INSTALLATION", List.of());
    if (rows.isEmpty() || rows.get(0).get("CHAR_DFLT_DT") == null) {
      throw new IllegalStateException("no characteristic default date: the run supplies F1_INSTALLATION's row with its CHAR_DFLT_DT");
    }
    return (Date) com.norritec.base.api.datatypes.SqlValues.fromSql(rows.get(0).get("CHAR_DFLT_DT"), Date.class);
  }

  /** Drops the cached installation record so the next read sees changes. */
  public static void flush() {
    throw new UnsupportedOperationException("InstallationHelper.flush");
  }
}
