/*
 * Runs the VEE group that a VEE rule refers to, as one step of applying that rule. invoke takes
 * the rule from the input data and resolves its referred group entity. It fills a VeeProcessorData
 * from the input fields, plus any existing input/output data, and runs the group's processor on
 * it. It then writes the processor's initial measurement data, exception list and trace list back
 * into the input/output data. Both setters should be called before invoke: input data is read with
 * no null check, while input/output data may be null and is then created.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.datatypes.Bool;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;

/**
 * @AlgorithmComponent ()
 */
public class ApplyVeeRuleReferredVEEGroupAlgComp_Impl extends ApplyVeeRuleReferredVEEGroupAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot {

	/**
	 * Source of the rule, device identifiers, execution date, measuring component details and
	 * trace flag; invoke reads it without a null check, so it must be set first.
	 */
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	/**
	 * May be null on entry; when present, its three values are handed to the processor and then
	 * replaced by the processor's results.
	 */
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;

	/**
	 * @return ApplyVeeRuleAlgorithmInputOutputData
	 */
	@Override
	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return this.applyVeeRuleAlgorithmInputOutputData;
	}

	/**
	 * @param applyVeeRuleAlgorithmInputData  the applyVeeRuleAlgorithmInputData value to set
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputData(ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	/**
	 * @param applyVeeRuleAlgorithmInputOutputData  the applyVeeRuleAlgorithmInputOutputData value to set
	 */
	@Override
	public void setApplyVeeRuleAlgorithmInputOutputData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	@Override
	public void invoke() {

		VeeRule veeRule = this.applyVeeRuleAlgorithmInputData.getVeeRule();
		VeeRuleCategoryLookup veeRuleCategory = veeRule.getVeeRuleCategory();
		VeeGroup referredVeeGroupEntity;

		// Without a referred group code there is nothing to run, so invoke returns and leaves the
		// input/output data as it was, possibly still null.
		if (!notNull(veeRule.getReferredVEEGroupCodeId())) {
			return;
		}
		// The cast expects the referred code to resolve to a VeeGroup; any other entity type
		// throws ClassCastException here.
		referredVeeGroupEntity = (VeeGroup) veeRule.getReferredVEEGroupCodeId().getEntity();

		// A code can exist whose entity does not resolve; this takes the same early return with no
		// outputs written.
		if (!notNull(referredVeeGroupEntity)) {
			return;
		}
		VeeProcessorData veeProcessorData = VeeProcessorData.Factory.newInstance();
		setVeeProcessorData(veeProcessorData, veeRuleCategory, referredVeeGroupEntity);
		// The returned object replaces the local reference, so the outputs below are read from
		// whatever the processor returns, not necessarily the instance built above.
		veeProcessorData = referredVeeGroupEntity.executeVeeProcessor(veeProcessorData);

		// Creation happens only after processing, so in this case no prior outputs were seeded
		// into the processor.
		if (isNull(this.applyVeeRuleAlgorithmInputOutputData)) {
			this.applyVeeRuleAlgorithmInputOutputData = ApplyVeeRuleAlgorithmInputOutputData.Factory.newInstance();
		}

		// All three outputs are overwritten outright with the processor's values, including nulls
		// if it returned any.
		this.applyVeeRuleAlgorithmInputOutputData.setVeeInitialMeasurementData(veeProcessorData.getInitialMeasurementBOData());
		this.applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeProcessorData.getExceptionList());
		this.applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeProcessorData.getTraceList());
	}

	/**
	 * Input fields are set first, then the carried-over outputs, so existing exceptions, traces
	 * and measurement data reach the processor only when input/output data already exists.
	 */
	private void setVeeProcessorData(VeeProcessorData veeProcessorData, VeeRuleCategoryLookup veeRuleCategory, VeeGroup referredVeeGroupEntity) {

		this.setVeeProcessorInputData(veeProcessorData, veeRuleCategory, referredVeeGroupEntity);

		/** If input/output data is already present, carry it over into the processor data */
		if (notNull(this.applyVeeRuleAlgorithmInputOutputData)) {
			this.setVeeProcessorOutputData(veeProcessorData);
		}
	}

	private VeeProcessorData setVeeProcessorInputData(VeeProcessorData veeProcessorData, VeeRuleCategoryLookup veeRuleCategory, VeeGroup referredVeeGroupEntity) {

		veeProcessorData.setVeeGroup(referredVeeGroupEntity);
		veeProcessorData.setDeviceIdentifierNumber(this.applyVeeRuleAlgorithmInputData
				.getDeviceIdentifierNumber());
		veeProcessorData.setDeviceIdentifierType(this.applyVeeRuleAlgorithmInputData
				.getDeviceIdentifierType());
		veeProcessorData.setExecutionDate(this.applyVeeRuleAlgorithmInputData
				.getExecutionDate());
		veeProcessorData
				.setMeasuringComponent(this.applyVeeRuleAlgorithmInputData
						.getMeasuringComponent());
		veeProcessorData
				.setMeasuringComponentExternalIdentifier(this.applyVeeRuleAlgorithmInputData
						.getMeasuringComponentExternalIdentifier());
		veeProcessorData
				.setMeasuringComponentType(this.applyVeeRuleAlgorithmInputData
						.getMeasuringComponentType());
		veeProcessorData.setIsTraceOn(this.applyVeeRuleAlgorithmInputData
				.getIsTraceOn());
		// Always FALSE on this path, whatever the input data holds.
		veeProcessorData.setInitialEntry(Bool.FALSE);
		// The category comes from the applying rule, not from the referred group.
		veeProcessorData.setVeeRuleCategory(veeRuleCategory);

		return veeProcessorData;
	}

	/**
	 * Hands the current exception list, trace list and initial measurement data to the processor,
	 * so the referred group starts from them rather than from unset values.
	 */
	private VeeProcessorData setVeeProcessorOutputData(VeeProcessorData veeProcessorData) {

		veeProcessorData
				.setExceptionList(this.applyVeeRuleAlgorithmInputOutputData
						.getVeeExceptionList());
		veeProcessorData.setTraceList(this.applyVeeRuleAlgorithmInputOutputData
				.getVeeTraceList());
		veeProcessorData
				.setInitialMeasurementBOData(this.applyVeeRuleAlgorithmInputOutputData
						.getVeeInitialMeasurementData());

		return veeProcessorData;
	}
}
