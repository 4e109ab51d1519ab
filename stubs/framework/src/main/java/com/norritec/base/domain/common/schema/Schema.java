// Stand-in for the application framework's schema entity: only what this project calls.
package com.norritec.base.domain.common.schema;

import com.norritec.base.api.BusinessEntity;

public interface Schema extends BusinessEntity {

  public com.norritec.base.support.schema.metadata.SchemaMD getSchemaMD();

  public Schema_Id getId();
}
