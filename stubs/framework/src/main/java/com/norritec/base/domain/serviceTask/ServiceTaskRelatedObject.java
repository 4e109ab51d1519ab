// Stand-in for the application framework's related object of a service task: only what this project calls.
package com.norritec.base.domain.serviceTask;

import com.norritec.base.api.BusinessEntity;

/** An object a service task relates to: its maintenance object and primary key value. */
public interface ServiceTaskRelatedObject extends BusinessEntity {

  public String getPrimaryKeyValue1();
}
