/*
 * Empty subclass that adds nothing to DynamicOptionEventLogParameter_Gen.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

@SuppressWarnings({ "unused", "restriction" })
public class DynamicOptionEventLogParameter_Impl extends DynamicOptionEventLogParameter_Gen {
	
	
}
