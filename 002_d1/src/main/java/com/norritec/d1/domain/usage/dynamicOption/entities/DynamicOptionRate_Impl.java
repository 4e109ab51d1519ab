/*
 * Empty subclass, so its inherited accessors still throw UnsupportedOperationException.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionRate_Impl extends DynamicOptionRate_Gen {
}
