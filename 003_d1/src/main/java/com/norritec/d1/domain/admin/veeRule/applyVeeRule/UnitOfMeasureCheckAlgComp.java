/*
 * Declares the business component for this apply-VEE-rule algorithm spot: a caller passes input
 * data and input/output data through the two setters, runs invoke, and reads results back through
 * the getter.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;

/**
 * This business component has 1 related algorithm spot:
 * <OL>
 * <LI>{@link ApplyVeeRuleAlgorithmSpot}.
 * </OL>
 * 
 */

public interface UnitOfMeasureCheckAlgComp extends BusinessComponent,ApplyVeeRuleAlgorithmSpot {

	public void invoke();

	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData);

	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData();

	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData);

}
