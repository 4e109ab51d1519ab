/*
 * Empty subclass; every member comes from ActivityLog_Gen.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityLog_Impl extends ActivityLog_Gen {
}
