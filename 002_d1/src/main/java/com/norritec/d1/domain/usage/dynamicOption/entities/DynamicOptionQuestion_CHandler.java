package com.norritec.d1.domain.usage.dynamicOption.entities;

import com.norritec.base.api.changehandling.AbstractChangeHandler;

/**
 * Change handler for the DynamicOptionQuestion entity; adds no behaviour of its own.
 */
public class DynamicOptionQuestion_CHandler
  extends AbstractChangeHandler<DynamicOptionQuestion> {
}
