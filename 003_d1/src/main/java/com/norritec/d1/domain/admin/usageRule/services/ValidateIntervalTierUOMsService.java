/*
 * Reads three header strings, passes them to a ValidateIntervalTierUOMs routine, and returns the
 * routine's boolean result as IS_VALID in a new data element.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.admin.usageRule.routines.ValidateIntervalTierUOMs;

/**
 * This service verifies whether the UOMs for a tier are compatible.
 */
public class ValidateIntervalTierUOMsService extends ValidateIntervalTierUOMsService_Gen {

  /**
   * Only reads and validates; the header values are not changed.
   */
  @Override
  protected DataElement read(PageHeader header) {
    String vectorUom = header.get(STRUCTURE.HEADER.VECTOR_UOM);
    String targetUom = header.get(STRUCTURE.HEADER.TARGET_UOM);
    String vectorDesc = header.get(STRUCTURE.HEADER.VECTOR_DESC);

    // A new routine is created on each call, so no state is shared between requests.
    ValidateIntervalTierUOMs validateIntervalTierUOMs = ValidateIntervalTierUOMs.Factory.newInstance();
    validateIntervalTierUOMs.setVectorUom(vectorUom);
    validateIntervalTierUOMs.setTargetUom(targetUom);
    validateIntervalTierUOMs.setVectorDescription(vectorDesc);
    // The routine receives all three values through its setters before validateUOMs runs.
    boolean isValid = validateIntervalTierUOMs.validateUOMs();

    DataElement dataElement = new DataElement();
    // The result is boxed with Boolean.valueOf, so IS_VALID is always Boolean.TRUE or
    // Boolean.FALSE, never null.
    dataElement.put(STRUCTURE.IS_VALID, Boolean.valueOf(isValid));
    return dataElement;
  }

}
