/*
 * Adds nothing to ActivityTypeMaintenance_Gen; all its behaviour is inherited.
 */
package com.norritec.d1.domain.admin.activityType.entities;

public class ActivityTypeMaintenance extends ActivityTypeMaintenance_Gen {
	
}
