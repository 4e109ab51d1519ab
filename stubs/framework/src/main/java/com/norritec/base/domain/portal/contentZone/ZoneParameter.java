// Stand-in for the application framework's zone parameter: only what this project calls.
package com.norritec.base.domain.portal.contentZone;

public interface ZoneParameter {

  public ZoneHandlerParameter fetchIdZoneHandlerParameter();

  public String getOverrideParameterValue();

  public String getParameterValue();
}
