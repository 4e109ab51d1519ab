// Stand-in for the application framework's stored key of a maintenance object: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

public class MaintenanceObject_POJO_Id {
}
