// Stand-in for the application framework's language entity: only what this project calls.
package com.norritec.base.domain.common.language;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface Language extends SimpleKeyedBusinessEntity<Language> {

  public Language_Id getId();
}
