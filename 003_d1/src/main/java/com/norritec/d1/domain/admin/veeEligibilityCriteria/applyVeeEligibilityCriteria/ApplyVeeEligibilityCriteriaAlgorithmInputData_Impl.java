/*
 * Mutable holder for the inputs and outputs shared by eligibility-criteria algorithms. Each setter
 * stores the given reference as is, with no copying or validation. Every field is null until it is
 * set, except successfulTerminationLookup, which starts as OFF. The list fields are held by
 * reference, so the caller and the algorithms share the same list objects.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField.VeeCriteriaFieldValueData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

import java.math.BigInteger;
import java.util.List;

/**
 * 
 * Holds the input data for algorithms that apply VEE eligibility criteria. Custom algorithms and custom checks
 * can access its values and, if required, set values for the fields which it contains if 
 * they should be used in calling algorithm.
 */

public class ApplyVeeEligibilityCriteriaAlgorithmInputData_Impl 
extends GenericBusinessComponent
implements ApplyVeeEligibilityCriteriaAlgorithmInputData {
		
/**
 * Context VEE group; it is null until a caller sets it, and nothing here requires it to be set
 * before use.
 */
private VeeGroup veeGroup;
/**
 * VEE rule for this invocation; like every other reference here, it is stored and returned
 * unchanged.
 */
private VeeRule veeRule;
/**
 * Criteria sequence, with no range or sign check on the BigInteger.
 */
private BigInteger criteriaSequence;
private DateTime executionDate;
/**
 * Holds a BusinessObject reference, which is returned exactly as it was set.
 */
private BusinessObject veeEligibilityCriteriaBusinessObjectCode;
/**
 * The measuring component, its external identifier and its type are independent fields; setting
 * one never updates the other two.
 */
private MeasuringComponent measuringComponent;
private String measuringComponentExternalIdentifier;
private MeasuringComponentType measuringComponentType;
/**
 * The device identifier number and type are kept separately, with no check that they match.
 */
private String deviceIdentifierNumber;
private DeviceIdentifierTypeLookup deviceIdentifierType;
/**
 * Schema instance of the initial measurement data, kept by reference, so changes made through it
 * are shared.
 */
private SchemaInstance veeInitialMeasurementData;
/**
 * Has no default, unlike successfulTerminationLookup, so readers must handle null.
 */
private TraceOnLookup isTraceOn;
/**
 * Shared exception list; any algorithm that adds to it changes the caller's list too.
 */
private List<VeeRuleExceptionData> exceptionList;
/**
 * Shared trace list, held by reference in the same way as exceptionList.
 */
private List<VeeRuleTraceData>traceList ;
/**
 * Criteria field values, held by reference; null until set.
 */
private List<VeeCriteriaFieldValueData> criteriaFieldList;
/**
 * Defaults to OFF, so the getter returns OFF until a setter changes it.
 */
private SuccessfulTerminationLookup successfulTerminationLookup=SuccessfulTerminationLookup.constants.OFF;

@Override
public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
	// Returns the stored list itself rather than a copy, or null if it was never set.
	return criteriaFieldList;
}

@Override
public void setCriteriaFieldList(List<VeeCriteriaFieldValueData> criteriaFieldList) {
	// Replaces the reference; earlier holders of the old list do not see the new one.
	this.criteriaFieldList = criteriaFieldList;
}

@Override
public BigInteger getCriteriaSequence() {
	return criteriaSequence;
}

@Override
public void setCriteriaSequence(BigInteger criteriaSequence) {
	this.criteriaSequence = criteriaSequence;
}

@Override
public String getDeviceIdentifierNumber() {
	return deviceIdentifierNumber;
}

@Override
public void setDeviceIdentifierNumber(String deviceIdentifierNumber) {
	this.deviceIdentifierNumber = deviceIdentifierNumber;
}

@Override
public DeviceIdentifierTypeLookup getDeviceIdentifierType() {
	return deviceIdentifierType;
}

@Override
public void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType) {
	this.deviceIdentifierType = deviceIdentifierType;
}

@Override
public List<VeeRuleExceptionData> getExceptionList() {
	return exceptionList;
}

@Override
public void setExceptionList(List<VeeRuleExceptionData> exceptionList) {
	this.exceptionList = exceptionList;
}

@Override
public DateTime getExecutionDate() {
	return executionDate;
}

@Override
public void setExecutionDate(DateTime executionDate) {
	this.executionDate = executionDate;
}

@Override
public SchemaInstance getVeeInitialMeasurementData() {
	return veeInitialMeasurementData;
}

@Override
public void setVeeInitialMeasurementData(
		SchemaInstance veeInitialMeasurementData) {
	this.veeInitialMeasurementData = veeInitialMeasurementData;
}

@Override
public MeasuringComponent getMeasuringComponent() {
	return measuringComponent;
}

@Override
public void setMeasuringComponent(MeasuringComponent measuringComponent) {
	this.measuringComponent = measuringComponent;
}

@Override
public String getMeasuringComponentExternalIdentifier() {
	return measuringComponentExternalIdentifier;
}

@Override
public void setMeasuringComponentExternalIdentifier(
		String measuringComponentExternalIdentifier) {
	this.measuringComponentExternalIdentifier = measuringComponentExternalIdentifier;
}

@Override
public MeasuringComponentType getMeasuringComponentType() {
	return measuringComponentType;
}

@Override
public void setMeasuringComponentType(MeasuringComponentType measuringComponentType) {
	this.measuringComponentType = measuringComponentType;
}

@Override
public List<VeeRuleTraceData> getTraceList() {
	return traceList;
}

@Override
public void setTraceList(List<VeeRuleTraceData> traceList) {
	this.traceList = traceList;
}

@Override
public BusinessObject getVeeEligibilityCriteriaBusinessObjectCode() {
	return veeEligibilityCriteriaBusinessObjectCode;
}

@Override
public void setVeeEligibilityCriteriaBusinessObjectCode(
		BusinessObject veeEligibilityCriteriaBusinessObjectCode) {
	this.veeEligibilityCriteriaBusinessObjectCode = veeEligibilityCriteriaBusinessObjectCode;
}

@Override
public VeeGroup getVeeGroup() {
	return veeGroup;
}

@Override
public void setVeeGroup(VeeGroup veeGroup) {
	this.veeGroup = veeGroup;
}

@Override
public VeeRule getVeeRule() {
	return veeRule;
}

@Override
public void setVeeRule(VeeRule veeRule) {
	this.veeRule = veeRule;
}

@Override
public TraceOnLookup getIsTraceOn() {
	return isTraceOn;
}

@Override
public void setIsTraceOn(TraceOnLookup isTraceOn) {
	this.isTraceOn = isTraceOn;
}

@Override
public SuccessfulTerminationLookup getSuccessfulTerminationLookup() {
	return successfulTerminationLookup;
}

@Override
public void setSuccessfulTerminationLookup(SuccessfulTerminationLookup successfulTerminationLookup) {
	// Accepts null, which replaces the OFF default, so a later read can return null.
	this.successfulTerminationLookup = successfulTerminationLookup;
}

}
