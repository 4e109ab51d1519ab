// Stand-in for the application framework's state entity: only what this project calls.
package com.norritec.base.domain.common.country;

import com.norritec.base.api.BusinessEntity;

public interface State extends BusinessEntity {

  public State_Id getId();
}
