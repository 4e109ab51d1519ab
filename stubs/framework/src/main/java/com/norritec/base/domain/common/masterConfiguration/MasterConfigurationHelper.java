// Stand-in for the application framework's master configuration helper: only what this project calls.
package com.norritec.base.domain.common.masterConfiguration;

import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

public class MasterConfigurationHelper {

  public static final class Factory {

    private Factory() {
    }

    public static MasterConfigurationHelper newInstance() {
      return new MasterConfigurationHelper();
    }
  }

  /** The master configuration of the given business object. */
  public MasterConfiguration getEntityById(String businessObjectName) {
    return new MasterConfiguration_Id(new BusinessObject_Id(businessObjectName)).getEntity();
  }
}
