// Stand-in for the application framework's detailed info: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

public class DetailedInfo {
}
