// Stand-in for the application framework's schema entity: only what this project calls.
package com.norritec.base.domain.common.schema;

import com.norritec.base.api.BusinessEntity;

public interface Schema extends BusinessEntity {

  /** The metadata of the schema's definition. */
  public default com.norritec.base.support.schema.metadata.SchemaMD getSchemaMD() {
    return com.norritec.base.support.runtime.Schemas.of(getId().getSchemaName()).md;
  }

  public Schema_Id getId();
}
