package com.norritec.d1.domain.admin.activityType.entities;

/**
 * Implementation
 */
public class ActivityTypeCharacteristic_Impl extends ActivityTypeCharacteristic_Gen {

}
