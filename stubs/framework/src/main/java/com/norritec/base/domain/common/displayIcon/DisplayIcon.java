// Stand-in for the application framework's display icon entity: only what this project calls.
package com.norritec.base.domain.common.displayIcon;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface DisplayIcon extends SimpleKeyedBusinessEntity<DisplayIcon> {

  public DisplayIcon_Id getId();
}
