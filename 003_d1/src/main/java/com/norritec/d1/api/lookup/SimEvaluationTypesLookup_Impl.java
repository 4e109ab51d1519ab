package com.norritec.d1.api.lookup;

/**
 * This lookup represents the evaluation type flags.
 * 
 */
public class SimEvaluationTypesLookup_Impl extends SimEvaluationTypesLookup_Gen {
}
