/*
 * Adds nothing to ActivityType_Gen; every member is inherited from it.
 */
package com.norritec.d1.domain.admin.activityType.entities;

public class ActivityType_Impl extends ActivityType_Gen {

}
