/*
 * Adds nothing to DynamicOptionEvent_Gen; DynamicOptionEvent_Per extends this class.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

public class DynamicOptionEvent_Impl extends DynamicOptionEvent_Gen {
}
