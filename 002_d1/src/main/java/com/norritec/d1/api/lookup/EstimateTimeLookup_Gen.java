/*
 * Backs the estimate-time lookup: it names the lookup's field and answers each predicate by
 * comparing the current lookup value with its shared constant.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/**
 * @see EstimateTimeLookup
 */
public class EstimateTimeLookup_Gen extends AbstractComponentLookup<EstimateTimeLookup> {

  @Override
  public String fieldName() {
    // Trailing spaces pad the name to 30 characters, and the padding is returned with it.
    return "D1_ESTIMATE_TIME_FLG          "; //$NON-NLS-1$
  }

  public boolean isEndDateTimeFrom() {
    return getLookup().equals(EstimateTimeLookup.constants.END_DATE_TIME_FROM);
  }

  public boolean isEndDateTimeTo() {
    return getLookup().equals(EstimateTimeLookup.constants.END_DATE_TIME_TO);
  }
}
