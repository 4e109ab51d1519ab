package com.norritec.d1.domain.communications.activity.entities;

/**
 * Layer between ActivityLogParameter_Gen and ActivityLogParameter_Per; adds nothing itself.
 */
public class ActivityLogParameter_Impl extends ActivityLogParameter_Gen {
	// No additional custom methods
}
