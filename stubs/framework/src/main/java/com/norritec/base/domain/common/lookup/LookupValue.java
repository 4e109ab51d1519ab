// Stand-in for the application framework's lookup value entity: only what this project calls.
package com.norritec.base.domain.common.lookup;

import com.norritec.base.api.BusinessEntity;

public interface LookupValue extends BusinessEntity {

  /** The description the value is shown with: its description in the session's language (the store holds no override). */
  public default String getEffectiveDescription() {
    return fetchLanguageDescription();
  }

  public String fetchLanguageDescription();

  /** The value's code as its lookup holds it: a constant's code keeps its trailing blanks (such as "+   "). */
  public default String fetchIdFieldValue() {
    String code = getId().getFieldValue();
    Class<? extends com.norritec.base.api.datatypes.Lookup> type = com.norritec.base.api.datatypes.LookupHelper
        .lookupTypeOfField(getId().getLookupFieldId().getTrimmedValue());
    return type == null ? code : com.norritec.base.api.datatypes.LookupHelper.getStoredLookupInstance(type, code).value();
  }

  public String getValueName();

  public LookupValue_Id getId();
}
