/*
 * Empty concrete subclass that makes the abstract evaluation lookup base instantiable.
 */
package com.norritec.d1.api.lookup;

public class VeeCriteriaComparisonEvaluationLookup_Impl extends VeeCriteriaComparisonEvaluationLookup_Gen {

}
