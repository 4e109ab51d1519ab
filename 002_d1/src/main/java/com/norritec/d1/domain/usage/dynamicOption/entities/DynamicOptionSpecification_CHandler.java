/*
 * Change handler for specification entities that adds nothing to AbstractChangeHandler.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

public class DynamicOptionSpecification_CHandler 
	extends AbstractChangeHandler<DynamicOptionSpecification> {
}
