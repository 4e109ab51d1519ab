// Stand-in for the application framework's data area entity: only what this project calls.
package com.norritec.base.domain.common.dataArea;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface DataArea extends SimpleKeyedBusinessEntity<DataArea> {

  public com.norritec.base.domain.common.schema.Schema getSchema();

  public DataArea_Id getId();
}
