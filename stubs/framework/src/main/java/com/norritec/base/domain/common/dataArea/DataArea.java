// Stand-in for the application framework's data area entity: only what this project calls.
package com.norritec.base.domain.common.dataArea;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface DataArea extends SimpleKeyedBusinessEntity<DataArea> {

  /** The data area schema of the data area's name. */
  public default com.norritec.base.domain.common.schema.Schema getSchema() {
    return com.norritec.base.support.runtime.Schemas.entity(getId().getIdValue(),
        com.norritec.base.api.lookup.SchemaTypeLookup.constants.DATA_AREA);
  }

  public DataArea_Id getId();
}
