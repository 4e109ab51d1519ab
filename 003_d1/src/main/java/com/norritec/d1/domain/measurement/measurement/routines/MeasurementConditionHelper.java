package com.norritec.d1.domain.measurement.measurement.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * Business component interface for the Measurement Conditions Helper.
 *
 */
public interface MeasurementConditionHelper extends BusinessComponent {

  /**
   * To determine if a measurement condition is a No Read.
   * 
   * @param measurementCondition the measurement condition to check
   * @return true if the measurement condition is a No Read.
   */
  public boolean isNoRead(ExtendedLookupValue measurementCondition);

  /**
   * The code is first looked up as a value of extendedLookupBO. A code that is not defined there
   * is never a No Read, whatever it starts with.
   */
  public boolean isNoRead(BusinessObject extendedLookupBO, String condition);

  /**
   * True only when the condition exists as a value of extendedLookupBO and is also in
   * excludedConditions.
   */
  public boolean isConditionHidden(Set<String> excludedConditions, BusinessObject extendedLookupBO, String condition);

  /**
   * Returns the first two characters of the condition code. Returns an empty string when there is
   * no condition.
   */
  public String getConditionClass(ExtendedLookupValue measurementCondition);

  public String getConditionClass(BusinessObject extendedLookupBO, String condition);

  public String getConditionCategory(ExtendedLookupValue measurementCondition);

  public String getConditionCategory(BusinessObject extendedLookupBO, String condition);

  public String getConditionFlavor(ExtendedLookupValue measurementCondition);

  public String getConditionFlavor(BusinessObject extendedLookupBO, String condition);

  static public class Factory {
    static public MeasurementConditionHelper newInstance() {
      return (MeasurementConditionHelper) SessionHolder.getSession()
          .getBusinessComponent(MeasurementConditionHelper.class);
    }
  }
}
