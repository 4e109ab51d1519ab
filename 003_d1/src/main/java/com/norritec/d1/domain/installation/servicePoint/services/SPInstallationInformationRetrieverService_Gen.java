/*
 * Declares the input header keys and output field keys of the installation-information query page
 * that SPInstallationInformationRetrieverService reads and fills.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

/**
 *
 * Generated code for the base of the SPInstallationInformationRetrieverService Class.
 *
 */
@SuppressWarnings({"javadoc", "unused"})
abstract class SPInstallationInformationRetrieverService_Gen extends QueryPageMaintenance {



  /* ***********  Service Interface Definition   ******************* */

  public interface STRUCTURE {
    /**
     * Output fields, all written by the read method from the current install event and, for the
     * last two, its device configuration.
     */
    public static final StringField INSTALL_EVT_ID =
      new StringField("INSTALL_EVT_ID");

    public static final DateTimeField D1_INSTALL_DTTM =
      new DateTimeField("D1_INSTALL_DTTM");

    public static final DateTimeField D1_REMOVAL_DTTM =
      new DateTimeField("D1_REMOVAL_DTTM");

    public static final BigDecimalField INSTALLATION_CONST =
      new BigDecimalField("INSTALLATION_CONST");

    public static final StringField DEVICE_CONFIG_ID =
      new StringField("DEVICE_CONFIG_ID");

    public static final StringField D1_DEVICE_ID =
      new StringField("D1_DEVICE_ID");

    /**
     * Input keys: the service point id is fetched with getRequiredId, while a missing reference
     * date/time is replaced with the process date/time.
     */
    public interface HEADER {
      public static final StringHeaderField D1_SP_ID =
        new StringHeaderField("D1_SP_ID");

      public static final DateTimeHeaderField D1_REF_DTTM =
        new DateTimeHeaderField("D1_REF_DTTM");

    }

  }



  // No default values are declared for this page.
  public interface DEFAULTS {

  }

}
