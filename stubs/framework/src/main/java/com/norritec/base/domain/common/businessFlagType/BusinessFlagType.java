// Stand-in for the application framework's business flag type entity: only what this project calls.
package com.norritec.base.domain.common.businessFlagType;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface BusinessFlagType extends SimpleKeyedBusinessEntity<BusinessFlagType> {

  public String getStandardName();

  public BusinessFlagType_Id getId();
}
