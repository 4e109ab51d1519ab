/*
 * Runs the algorithms plugged into the apply-VEE-eligibility-criteria spot, giving each the same
 * input data and reading back its comparison evaluation flag. The first algorithm that reports a
 * non-null flag ends the run, and the last flag read stays available through the getter.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;
import com.norritec.d1.api.lookup.VeeCriteriaComparisonEvaluationLookup;

/**
 * Executes algorithm plugin spots which implement this interface:
 * ApplyVeeEligibilityCriteriaAlgorithmSpot
 * 
 */
public class ApplyVeeEligibilityCriteriaAlgorithmExecuter extends
      BusinessObjectEventAlgorithmExecuter<ApplyVeeEligibilityCriteriaAlgorithmSpot> {

   /**
    * A single instance is handed to every algorithm, so changes one algorithm makes to it are
    * visible to the next.
    */
   private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaInputData;
   private VeeCriteriaComparisonEvaluationLookup applyVeeComparisionEvaluationLookup;
   
   /**
    * Constructor
    * @param applyVeeEligibilityCriteriaAlgorithmInputData
    */

   public ApplyVeeEligibilityCriteriaAlgorithmExecuter(ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData) {
      this.applyVeeEligibilityCriteriaInputData = applyVeeEligibilityCriteriaAlgorithmInputData;
   }

   @Override
   public void prepareInputs(ApplyVeeEligibilityCriteriaAlgorithmSpot algComp) {
      algComp.setApplyVeeEligibilityCriteriaAlgorithmInputData(applyVeeEligibilityCriteriaInputData);
   }

   
   protected void prepareOutputs(ApplyVeeEligibilityCriteriaAlgorithmSpot algComp) {
      // Captures the flag after an algorithm has run; shouldTerminate overwrites the same field as
      // well.
      applyVeeComparisionEvaluationLookup= algComp.getVeeCriteriaComparisonEvaluationFlag();
   }
   
   @Override
   protected boolean shouldTerminate(ApplyVeeEligibilityCriteriaAlgorithmSpot algComp) {
	   applyVeeComparisionEvaluationLookup= algComp.getVeeCriteriaComparisonEvaluationFlag();
	   
	   // Any non-null value ends the run, whatever the flag says; null lets the next algorithm
	   // run.
	   if(null == applyVeeComparisionEvaluationLookup)
		   return false;
       else       
          return true;
   }

/**
 * Returns null if no algorithm was checked or none reported a flag.
 */
public VeeCriteriaComparisonEvaluationLookup getVeeCriteriaComparisionEvaluationLookup() {
	return applyVeeComparisionEvaluationLookup;
}   

}
