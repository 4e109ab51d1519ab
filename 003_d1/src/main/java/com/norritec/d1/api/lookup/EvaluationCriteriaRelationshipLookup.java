package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface EvaluationCriteriaRelationshipLookup
extends Lookup {

  /**
   * Mapping for the lookup values and external Values.
   */
  public static Constants constants = new Constants(); 

  /**
   * class to hold the lookup constants for each value.
   */
  public static class Constants {

    public EvaluationCriteriaRelationshipLookup AND;
    public EvaluationCriteriaRelationshipLookup OR;

    /**
     * AND and OR use the codes D1AD and D1OR. Both fields stay null until this runs.
     */
    public void initialize(){
      AND = (EvaluationCriteriaRelationshipLookup) LookupHelper.getLookupInstance(EvaluationCriteriaRelationshipLookup.class, "D1AD");
      OR = (EvaluationCriteriaRelationshipLookup) LookupHelper.getLookupInstance(EvaluationCriteriaRelationshipLookup.class, "D1OR");
    }
  }
  /**
   * A value can fail both checks.
   */
  public boolean isAnd();
  public boolean isOr();
}
