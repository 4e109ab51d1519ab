/*
 * Concrete, empty subclass that makes the abstract evaluation base instantiable without adding
 * behaviour.
 */
package com.norritec.d1.api.lookup;

public class UsageCriteriaComparisionEvaluationLookup_Impl extends UsageCriteriaComparisionEvaluationLookup_Gen {
}
