/*
 * Change handler for DynamicOptionRate that adds nothing to AbstractChangeHandler.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

public class DynamicOptionRate_CHandler extends AbstractChangeHandler<DynamicOptionRate>  {
}
