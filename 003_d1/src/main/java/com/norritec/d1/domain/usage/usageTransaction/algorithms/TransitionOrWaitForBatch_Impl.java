/*
 * Chooses the auto-transition condition of a record from its deferCalculation lookup.
 * setBusinessObjectKey must be called before invoke, which reads the record by that key. A value
 * of no yields the standard OK condition, and any other value yields the condition named by the
 * required calculationDeferredTransitionCondition soft parameter. An absent value leaves the
 * condition unchanged. Next status stays null and both flags are false, so the condition is the
 * only output invoke sets.
 */
package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusAutoTransitionAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.d1.api.lookup.DeferCalculationLookup;

public class TransitionOrWaitForBatch_Impl extends TransitionOrWaitForBatch_Gen
		implements BusinessObjectStatusAutoTransitionAlgorithmSpot {

	private final static String USAGE_ID = "usageId";
	private static final String VARIABLE_NAME = "deferCalculation";
	private DeferCalculationLookup variableName = null;
	/**
	 * As an instance field initializer, this is resolved each time a component is constructed.
	 */
	private BusinessObject UT_DEFER_LITE_BO = (BusinessObject) (new BusinessObject_Id(
			"D2-UsgTranDeferLITE")).getEntity();
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	private BusinessObjectStatusCode nextStatus = null;
	private boolean useDefaultNextStatus = false;
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private BusinessObjectInstance boInstance = null;

	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return nextStatus;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}

	@Override
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return useDefaultNextStatus;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.inputBusinessObjectKey = boInstanceKey;

	}

	@Override
	public BusinessObjectInstanceKey getUsageTransactionBOInstanceKey() {
		return inputBusinessObjectKey;
	}

	@Override
	public BusinessObjectInstance getBoInstance() {
		return boInstance;
	}

	@Override
	public void setBoInstance(BusinessObjectInstance boInstance) {
		this.boInstance = boInstance;

	}

	@Override
	public void invoke() {
		// Read current defer calculation details.
		BusinessObjectInstance inputBusinessObjectInstance = BusinessObjectDispatcher
				.read(inputBusinessObjectKey, false);
		inputBusinessObjectInstance = BusinessObjectInstance
				.create(UT_DEFER_LITE_BO);
		inputBusinessObjectInstance.set(USAGE_ID,
				inputBusinessObjectInstance.getString(USAGE_ID));
		// The lookup checked below is read from the instance this call returns.
		inputBusinessObjectInstance = BusinessObjectDispatcher.read(
				inputBusinessObjectKey, true);

		// When there is no deferCalculation value, nextStatusCondition keeps its prior value,
		// which is null on a new component.
		if (notNull(inputBusinessObjectInstance.getLookup(VARIABLE_NAME))) {
			variableName = (DeferCalculationLookup) inputBusinessObjectInstance
					.getLookup(VARIABLE_NAME);
			// Example: no gives OK, and any other value gives the deferral condition.
			if (variableName.isNo()) {
				this.nextStatusCondition = BusinessObjectStatusTransitionConditionLookup.constants.OK;
			} else {
				// getCalculationDeferredTransitionCondition reports a required-parameter error
				// when the parameter is not configured, and the lookup is then built from whatever
				// it returned.
				this.nextStatusCondition = ((BusinessObjectStatusTransitionConditionLookup) LookupHelper
						.getLookupInstance(
								BusinessObjectStatusTransitionConditionLookup.class,
								getCalculationDeferredTransitionCondition()));
			}
		}
	}
}
