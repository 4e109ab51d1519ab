// Stand-in for the application framework's content zone parameters: only what this project calls.
package com.norritec.base.domain.portal.contentZone;

public interface ContentZoneParameters extends com.norritec.base.api.SimpleEntityList<ZoneParameter> {
}
