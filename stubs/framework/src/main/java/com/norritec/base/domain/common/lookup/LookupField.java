// Stand-in for the application framework's lookup field entity: only what this project calls.
package com.norritec.base.domain.common.lookup;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface LookupField extends SimpleKeyedBusinessEntity<LookupField> {

  public LookupField_Id getId();
}
