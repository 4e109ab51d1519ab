/*
 * Concrete activity adjustment type class that adds nothing to ActivityAdjustmentType_Gen.
 */
package com.norritec.d1.domain.admin.activityType.entities;

public class ActivityAdjustmentType_Impl extends ActivityAdjustmentType_Gen {
}
