// Stand-in for the application framework's content zone entity: only what this project calls.
package com.norritec.base.domain.portal.contentZone;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface ContentZone extends SimpleKeyedBusinessEntity<ContentZone> {

  public java.util.Map<String, String> getParameterValuesByName();

  public ContentZoneParameters getParameters();

  public ContentZone_Id getId();
}
