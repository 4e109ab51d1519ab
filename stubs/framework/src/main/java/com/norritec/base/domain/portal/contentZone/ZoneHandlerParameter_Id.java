// Stand-in for the application framework's zone handler parameter key: only what this project calls.
package com.norritec.base.domain.portal.contentZone;

import java.util.Objects;

public class ZoneHandlerParameter_Id {

  private final String zoneHandler;

  private final String parameterName;

  public ZoneHandlerParameter_Id(String zoneHandler, String parameterName) {
    this.zoneHandler = zoneHandler;
    this.parameterName = parameterName;
  }

  public String getParameterName() {
    return parameterName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ZoneHandlerParameter_Id && Objects.equals(zoneHandler, ((ZoneHandlerParameter_Id) o).zoneHandler)
        && Objects.equals(parameterName, ((ZoneHandlerParameter_Id) o).parameterName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(zoneHandler, parameterName);
  }
}
