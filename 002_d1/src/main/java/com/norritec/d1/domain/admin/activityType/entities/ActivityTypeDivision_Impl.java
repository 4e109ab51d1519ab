/*
 * Empty subclass that adds nothing to the behaviour it inherits from ActivityTypeDivision_Gen.
 */
package com.norritec.d1.domain.admin.activityType.entities;

public class ActivityTypeDivision_Impl extends com.norritec.d1.domain.admin.activityType.entities.ActivityTypeDivision_Gen
{
}
