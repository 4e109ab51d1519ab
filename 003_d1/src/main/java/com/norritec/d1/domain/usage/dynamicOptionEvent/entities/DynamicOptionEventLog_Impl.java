/*
 * Concrete entity class; adds nothing to the inherited generated members.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

public class DynamicOptionEventLog_Impl extends DynamicOptionEventLog_Gen {
	
}
