// Stand-in for the application framework's zone handler parameter: only what this project calls.
package com.norritec.base.domain.portal.contentZone;


public interface ZoneHandlerParameter {

  ZoneHandlerParameter_Id getId();
}
