package com.norritec.d1.domain.admin.activityType.entities;

/**
 * @Description
 * 			When an activity is created, if no Field Task Type is passed into the call 
 * 			then the system will create a FieldTask with the values defined by this extendable lookup.
 * @AutoImplement
 */

public class ActivityTypeFieldTaskType_Impl
  extends ActivityTypeFieldTaskType_Gen {

	/**
	 * Adds no behaviour; every method still comes from ActivityTypeFieldTaskType_Gen.
	 */
	public ActivityTypeFieldTaskType_Impl () {
		super();
	}
}
