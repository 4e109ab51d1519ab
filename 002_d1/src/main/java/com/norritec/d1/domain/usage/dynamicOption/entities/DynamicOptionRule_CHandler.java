/*
 * Change handler for dynamic option rules that adds nothing to the inherited behaviour.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

public class DynamicOptionRule_CHandler extends
			com.norritec.base.api.changehandling.AbstractChangeHandler<DynamicOptionRule> {
}
