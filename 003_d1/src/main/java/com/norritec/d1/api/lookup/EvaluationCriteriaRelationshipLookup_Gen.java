package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

/*
 Generated lookup class for the value of EvaluationCriteriaRelationshipLookup.
 */
public abstract class EvaluationCriteriaRelationshipLookup_Gen extends AbstractComponentLookup<EvaluationCriteriaRelationshipLookup> {

  @Override
  public String fieldName() {
    return "D1_EVAL_CRITERIA_REL_FLG      ";
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isAnd(){
    // Compares the current value with AND. It returns false for OR, for any other code, and before
    // initialize() has run.
    return getLookup().equals(EvaluationCriteriaRelationshipLookup.constants.AND);
  }

  /**
   * @return boolean value for the lookup Value
   */
  public boolean isOr(){
    return getLookup().equals(EvaluationCriteriaRelationshipLookup.constants.OR);
  }
}
