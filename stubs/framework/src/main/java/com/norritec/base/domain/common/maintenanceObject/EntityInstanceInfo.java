// Stand-in for the application framework's entity instance info: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

public class EntityInstanceInfo {
}
