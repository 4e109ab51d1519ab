// Stand-in for the application framework's master configuration key: only what this project calls.
package com.norritec.base.domain.common.masterConfiguration;

import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.api.datatypes.StringId;

public class MasterConfiguration_Id extends StringId<MasterConfiguration> {

  private static final long serialVersionUID = 1L;

  public static final MasterConfiguration_Id NULL = new MasterConfiguration_Id("");

  public MasterConfiguration_Id(String value) {
    super(value);
  }

  /** A master configuration is keyed by its business object. */
  public MasterConfiguration_Id(BusinessObject_Id businessObjectId) {
    super(businessObjectId.getIdValue());
  }

  public MasterConfiguration_Id(BusinessObject businessObject) {
    this(businessObject.getId());
  }

  public String getFieldName() {
    return "BUS_OBJ_CD";
  }

  public Class<MasterConfiguration> getEntityInterface() {
    return MasterConfiguration.class;
  }
}
