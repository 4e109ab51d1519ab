/*
 * Adds nothing of its own; all behavior is inherited from DynamicOptionLogParameter_Gen.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionLogParameter_Impl extends
		DynamicOptionLogParameter_Gen {

}
