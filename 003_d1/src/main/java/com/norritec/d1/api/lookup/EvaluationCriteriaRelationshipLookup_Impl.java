/*
 * Concrete subclass that makes the abstract EvaluationCriteriaRelationshipLookup_Gen instantiable.
 */
package com.norritec.d1.api.lookup;

public class EvaluationCriteriaRelationshipLookup_Impl
extends EvaluationCriteriaRelationshipLookup_Gen {
}
