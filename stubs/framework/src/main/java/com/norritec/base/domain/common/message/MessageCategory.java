// Stand-in for the application framework's message category entity: only what this project calls.
package com.norritec.base.domain.common.message;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface MessageCategory extends SimpleKeyedBusinessEntity<MessageCategory> {

  public MessageCategory_Id getId();
}
