// Stand-in for the application framework's master configuration entity: only what this project calls.
package com.norritec.base.domain.common.masterConfiguration;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface MasterConfiguration extends SimpleKeyedBusinessEntity<MasterConfiguration> {

  public String getMasterConfigData();

  public MasterConfiguration_Id getId();
}
