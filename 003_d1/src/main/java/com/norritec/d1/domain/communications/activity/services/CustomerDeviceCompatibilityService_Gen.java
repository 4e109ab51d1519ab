/*
 * Names the two data element fields of the compatibility service: ACTIVITY_ID as input and
 * CUST_DVC_COMP_FLG as output.
 */
package com.norritec.d1.domain.communications.activity.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.CustomerDeviceCompatibilityLookup;

abstract class CustomerDeviceCompatibilityService_Gen extends AbstractPageMaintenance {
  public interface DEFAULTS {
  }

  public interface STRUCTURE {
    public static final StringField ACTIVITY_ID = new StringField("ACTIVITY_ID");

    /**
     * Holds a compatibility lookup value, set either from the routine or from the COMPATIBLE
     * default.
     */
    public static final LookupField<CustomerDeviceCompatibilityLookup, CustomerDeviceCompatibilityLookup> CUST_DVC_COMP_FLG = new LookupField<CustomerDeviceCompatibilityLookup, CustomerDeviceCompatibilityLookup>("CUST_DVC_COMP_FLG");

    public interface HEADER {
    }
  }
}
