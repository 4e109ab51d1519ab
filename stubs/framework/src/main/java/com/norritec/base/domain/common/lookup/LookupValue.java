// Stand-in for the application framework's lookup value entity: only what this project calls.
package com.norritec.base.domain.common.lookup;

import com.norritec.base.api.BusinessEntity;

public interface LookupValue extends BusinessEntity {

  public String getEffectiveDescription();

  public String fetchLanguageDescription();

  public String fetchIdFieldValue();

  public String getValueName();

  public LookupValue_Id getId();
}
