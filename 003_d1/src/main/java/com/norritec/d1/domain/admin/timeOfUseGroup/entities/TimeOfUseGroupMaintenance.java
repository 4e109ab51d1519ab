/*
 * Empty subclass that adds nothing to TimeOfUseGroupMaintenance_Gen, so all behavior comes from
 * that base.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

public class TimeOfUseGroupMaintenance extends TimeOfUseGroupMaintenance_Gen {
	}
