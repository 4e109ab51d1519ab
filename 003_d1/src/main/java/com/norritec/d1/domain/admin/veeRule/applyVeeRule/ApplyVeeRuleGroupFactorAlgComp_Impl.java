/*
 * Runs the VEE group chosen by a factor. It reads a lite rule BO keyed by the rule's group and
 * rule ids, takes the factor code and category from it, evaluates the factor at the execution
 * instant, turns the first string value returned into a VEE group and executes that group's VEE
 * processor. The processor's initial measurement data, exception list and trace list are then
 * written back into the input/output data. When the factor call throws, or its values name no
 * group, the BO's if-group-not-found flag decides the outcome: SKIP returns quietly and ERROR adds
 * an error. The fields set in invoke are read by the helpers it calls, so the input data must be
 * set before invoke.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.d1.api.lookup.VeeGroupFactorInsufficientLookup;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.data.FactorValues;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.Iterator;
import java.util.List;

public class ApplyVeeRuleGroupFactorAlgComp_Impl extends ApplyVeeRuleGroupFactorAlgComp_Gen implements ApplyVeeRuleAlgorithmSpot{

	private static final Logger logger = LoggerFactory.getLogger(ApplyVeeRuleGroupFactorAlgComp_Impl.class);

	private static final String VEE_GROUP = "veeGroup";
	private static final String VEE_RULE = "veeRule";
	private static final String VEE_GROUP_FACTOR = "veeGroupFactor";
	private static final String IF_GROUP_NOT_FOUND = "ifGroupNotFound";
	private static final String VEE_RULE_CATEGORY_FLAG = "category";
	private static final String BO_NAME = "D1-VEERuleGroupFactorLite";

	private VeeGroup veeGroupFactorEntity = null;
	/**
	 * Passed as the factor's error-if-no-value setting and never changed in this class, so it is
	 * always FALSE.
	 */
	private Bool errorIfNoValue = Bool.FALSE;
	private ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData;
	private ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData;
	private BusinessObjectInstance newBoInstance = null;
	private VeeGroupFactorInsufficientLookup ifGroupNotFound = null;
	private VeeRuleCategoryLookup veeRuleCategory = null;
	/**
	 * Fetched once when the component is created and used as both the source and the target zone
	 * in the legal time shift.
	 */
	private TimeZone installationTimeZone = InstallationHelper.fetchTimeZone();

	public void setApplyVeeRuleAlgorithmInputData(
			ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeRuleAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

	public ApplyVeeRuleAlgorithmInputOutputData getApplyVeeRuleAlgorithmInputOutputData() {
		return applyVeeRuleAlgorithmInputOutputData;
	}

	public void setApplyVeeRuleAlgorithmInputOutputData(
			ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData) {
		this.applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmInputOutputData;
	}

	public void invoke() {

		readVeeRuleBo();
		// The category is only passed on to the VEE processor input; a missing lookup is kept as
		// null.
		veeRuleCategory = isNull(newBoInstance.getLookup(VEE_RULE_CATEGORY_FLAG)) ? null : (VeeRuleCategoryLookup)newBoInstance.getLookup(VEE_RULE_CATEGORY_FLAG);


		// The factor code is trimmed; when the BO has no value, invoke ends here with no factor
		// run and the input/output data untouched.
		String veeGroupFactorValue = isNull(newBoInstance.getFieldAndMDForPath(VEE_GROUP_FACTOR).getValue())
									? null
									: ((String)newBoInstance.getFieldAndMDForPath(VEE_GROUP_FACTOR).getValue()).trim();

		if (notNull(veeGroupFactorValue)) {
			Factor factorCode = (Factor) new Factor_Id(veeGroupFactorValue).getEntity();
			ifGroupNotFound = isNull(newBoInstance.getLookup(IF_GROUP_NOT_FOUND))
								? null
								: (VeeGroupFactorInsufficientLookup)newBoInstance.getLookup(IF_GROUP_NOT_FOUND);

			// The try covers the factor call and everything after it, so an ApplicationError
			// raised while running the chosen group's VEE processor is handled by the same flag as
			// a factor failure.
			try {
				FactorProcessorInputData factorProcessorInputData = FactorProcessorInputData.Factory.newInstance();
				setFactorProcessorInputData(factorProcessorInputData);

				FactorProcessorOutputData factorProcessorOutputData = factorCode.retrieveFactorValues(factorProcessorInputData);

				processFactorProcessorOutputData(factorProcessorOutputData);
			} catch (ApplicationError error) {
				//Factor returned no data OR Error occurred executing factor routine.
				if (notNull(ifGroupNotFound) && ifGroupNotFound.equals(VeeGroupFactorInsufficientLookup.constants.SKIP)) {
					return;
				}

				// ERROR adds the caught error's message as an error; when the flag is null or is
				// neither SKIP nor ERROR, the caught error is dropped and invoke returns normally.
				if (notNull(ifGroupNotFound) && ifGroupNotFound.equals(VeeGroupFactorInsufficientLookup.constants.ERROR)) {
					addError(error.getServerMessage());
				}
			}
		}
	}

	private BusinessObjectInstance readVeeRuleBo() {
		long startTime = System.currentTimeMillis();

		newBoInstance = BusinessObjectInstance.create(BO_NAME);

		// Both keys are trimmed before the read, and the group key is taken from the rule itself.
		newBoInstance.set(VEE_GROUP, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeGroup().getId().getTrimmedValue());
		newBoInstance.set(VEE_RULE, applyVeeRuleAlgorithmInputData.getVeeRule().fetchIdVeeRule().trim());

		//Reading the VEE rule BO to get the Group Not Found Flag.
		newBoInstance = BusinessObjectDispatcher.read(newBoInstance);
		long endTime = System.currentTimeMillis();
		logger.debug("Reading BO:" + newBoInstance.getSchemaName()
			+ "," + "in ApplyVeeRuleGroupFactorAlgComp_Impl (D1-AVEER-FCT)"
			+ ", Reason: For getting the Group Not Found Flag. Time taken:" + (endTime - startTime) + "ms");

		// Stored in newBoInstance, which invoke reads afterwards; the return value is not used.
		return newBoInstance;
	}

	/**
	 * @param factorProcessorInputData
	 * @return Returns the FactorProcessorInputData.
	 */
	private FactorProcessorInputData setFactorProcessorInputData(FactorProcessorInputData factorProcessorInputData) {
		factorProcessorInputData.setMeasuringComponent(applyVeeRuleAlgorithmInputData.getMeasuringComponent());
		ShiftStandardDateTimeToLegal shiftToLegal = ShiftStandardDateTimeToLegal.Factory.newInstance();
		DateTime executionDateInLegal = null;

		// A missing execution date is filled with the standard system date-time and written back
		// to the input data, so the VEE processor later receives the same date.
		if (isNull(applyVeeRuleAlgorithmInputData.getExecutionDate())) {
			applyVeeRuleAlgorithmInputData.setExecutionDate(getStandardSystemDateTime());
		}

		// Shifts the standard execution date to legal time using the installation zone on both
		// sides; that same instant becomes both period start and end, so the factor is asked for
		// its value at a single moment.
		executionDateInLegal = shiftToLegal.shiftToLegal(
        			installationTimeZone, installationTimeZone, applyVeeRuleAlgorithmInputData.getExecutionDate());
		factorProcessorInputData.setPeriodStartDateTime(executionDateInLegal);
		factorProcessorInputData.setPeriodEndDateTime(executionDateInLegal);
		factorProcessorInputData.setErrorIfNoValue(errorIfNoValue);

		return factorProcessorInputData;
	}

	/**
	 * @param factorProcessorOutputData
	 */
	private void processFactorProcessorOutputData(FactorProcessorOutputData factorProcessorOutputData) {
		// A null output does nothing: no group is run and the if-group-not-found flag is not
		// consulted.
		if (notNull(factorProcessorOutputData)) {
			List<FactorValues> factorValuesList = factorProcessorOutputData.getFactorValues();

			retrieveVeeGroupFactorCode(factorValuesList);
			processVeeGroupFactorCode();
		}
	}

	/**
	 * Takes the VEE group from the first factor value that has a string value.
	 * @param factorValuesList
	 */
	private void retrieveVeeGroupFactorCode(List<FactorValues> factorValuesList) {
		FactorValues factorValue;

		// Example: values whose string values are null, " G1 " and "G2" select group "G1". With no
		// string value at all, the field keeps whatever it held before, which is null on a fresh
		// component.
		Iterator<FactorValues> factorValuesListIterator = factorValuesList.iterator();
		while(factorValuesListIterator.hasNext()) {
			factorValue = factorValuesListIterator.next();
			if(notNull(factorValue.getStringValue())) {
				veeGroupFactorEntity = (VeeGroup) new VeeGroup_Id(factorValue.getStringValue().trim()).getEntity();
				break;
			}
		}
	}

	private void processVeeGroupFactorCode() {
		// The group must exist and have a non-blank id; otherwise the if-group-not-found flag
		// applies with the same SKIP and ERROR meanings as in invoke, using the group-not-found
		// message.
		if (notNull(veeGroupFactorEntity) && notBlank(veeGroupFactorEntity.getId().getIdValue().trim())) {
			executeVeeProcessorRoutine();
		} else {
			if (notNull(ifGroupNotFound) && ifGroupNotFound.equals(VeeGroupFactorInsufficientLookup.constants.SKIP)) {
				return;
			}

			if (notNull(ifGroupNotFound) && ifGroupNotFound.equals(VeeGroupFactorInsufficientLookup.constants.ERROR)) {
				addError(MessageRepository.veeGroupCodeNotFoundInVeeFactor());
			}
		}
	}

	private void executeVeeProcessorRoutine() {
		VeeProcessorData veeProcessorData = VeeProcessorData.Factory.newInstance();
		setVeeProcessorData(veeProcessorData);
		veeProcessorData = veeGroupFactorEntity.executeVeeProcessor(veeProcessorData);

		// If the caller supplied no input/output data, a new one is created to hold the results,
		// and the caller must read it back through the getter.
		if (isNull(applyVeeRuleAlgorithmInputOutputData)) {
			applyVeeRuleAlgorithmInputOutputData = ApplyVeeRuleAlgorithmInputOutputData.Factory.newInstance();
		}

		applyVeeRuleAlgorithmInputOutputData.setVeeInitialMeasurementData(veeProcessorData.getInitialMeasurementBOData());
		applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeProcessorData.getExceptionList());
		applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeProcessorData.getTraceList());
	}

	private void setVeeProcessorData(VeeProcessorData veeProcessorData) {
		setVeeProcessorInputData(veeProcessorData);

		// Existing exception, trace and initial measurement data are passed to the processor only
		// when input/output data was supplied; otherwise those fields are left unset.
		if (notNull(applyVeeRuleAlgorithmInputOutputData)) {
			setVeeProcessorOutputData(veeProcessorData);
		}
	}

	/**
	 * Sets the input to the VeeProcessor.
	 * @param veeProcessorData
	 * @return Returns the VeeProcessorData.
	 */
	private VeeProcessorData setVeeProcessorInputData(VeeProcessorData veeProcessorData) {
		veeProcessorData.setVeeGroup(veeGroupFactorEntity);
		veeProcessorData.setDeviceIdentifierNumber(applyVeeRuleAlgorithmInputData.getDeviceIdentifierNumber());
		veeProcessorData.setDeviceIdentifierType(applyVeeRuleAlgorithmInputData.getDeviceIdentifierType());
		// The execution date may have been filled in by setFactorProcessorInputData, which runs
		// before this.
		veeProcessorData.setExecutionDate(applyVeeRuleAlgorithmInputData.getExecutionDate());
		veeProcessorData.setMeasuringComponent(applyVeeRuleAlgorithmInputData.getMeasuringComponent());
		veeProcessorData.setMeasuringComponentExternalIdentifier(applyVeeRuleAlgorithmInputData.getMeasuringComponentExternalIdentifier());
		veeProcessorData.setMeasuringComponentType(applyVeeRuleAlgorithmInputData.getMeasuringComponentType());
		veeProcessorData.setIsTraceOn(applyVeeRuleAlgorithmInputData.getIsTraceOn());
		// Always marks this as not an initial entry.
		veeProcessorData.setInitialEntry(Bool.FALSE);
		veeProcessorData.setVeeRuleCategory(veeRuleCategory);

		return veeProcessorData;
	}

	/**
	 * Copies the current exception, trace and initial measurement data into the VeeProcessor data.
	 * @param veeProcessorData
	 * @return Returns the VeeProcessorData.
	 */
	private VeeProcessorData setVeeProcessorOutputData(VeeProcessorData veeProcessorData) {
		veeProcessorData.setExceptionList(applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList());
		veeProcessorData.setTraceList(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList());
		veeProcessorData.setInitialMeasurementBOData(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData());

		return veeProcessorData;
	}
}
