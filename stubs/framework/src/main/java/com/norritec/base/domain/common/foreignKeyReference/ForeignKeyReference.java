// Stand-in for the application framework's foreign key reference entity: only what this project calls.
package com.norritec.base.domain.common.foreignKeyReference;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface ForeignKeyReference extends SimpleKeyedBusinessEntity<ForeignKeyReference> {

  public String getInfo(com.norritec.base.api.datatypes.Id id);

  public ForeignKeyReference_Id getId();
}
