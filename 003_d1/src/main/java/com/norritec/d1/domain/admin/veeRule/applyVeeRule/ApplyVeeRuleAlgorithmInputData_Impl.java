/*
 * Holds, in plain fields, the input values an apply-VEE-rule algorithm reads: the VEE group and
 * rule, the rule's business object, the execution date, a trace flag, the measuring component with
 * its type and external identifier, and a device identifier type and number. Each getter returns
 * exactly what the matching setter last stored, and every field starts as null because nothing
 * initialises them. No setter validates, converts or cross-checks its argument.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class ApplyVeeRuleAlgorithmInputData_Impl extends GenericBusinessComponent implements ApplyVeeRuleAlgorithmInputData {
	private VeeGroup veeGroup;
	/**
	 * Kept apart from veeRuleBo: setting one leaves the other unchanged, so a caller filling both
	 * must make them describe the same rule.
	 */
	private VeeRule veeRule;
	private BusinessObject veeRuleBo;
	private DateTime executionDate;
	/**
	 * Stays null until setIsTraceOn is called, so readers must allow for a missing trace flag as
	 * well as its lookup values.
	 */
	private TraceOnLookup isTraceOn;
	/**
	 * The component, its external identifier and its type are three unlinked fields, so a caller
	 * that sets only the identifier leaves the component and type null.
	 */
	private MeasuringComponent measuringComponent;
	private String measuringComponentExternalIdentifier;
	private MeasuringComponentType measuringComponentType;
	/**
	 * The type and the number are stored separately, and nothing checks that a number is given
	 * when a type is set.
	 */
	private DeviceIdentifierTypeLookup deviceIdentifierType;
	private String deviceIdentifierNumber;
	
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
	public DateTime getExecutionDate() {
		return executionDate;
	}

	@Override
	public void setExecutionDate(DateTime executionDate) {
		this.executionDate = executionDate;
	}

	@Override
	public String getMeasuringComponentExternalIdentifier() {
		return measuringComponentExternalIdentifier;
	}

	@Override
	public void setMeasuringComponentExternalIdentifier(String measuringComponentExternalIdentifier) {
		this.measuringComponentExternalIdentifier = measuringComponentExternalIdentifier;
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
	public MeasuringComponentType getMeasuringComponentType() {
		return measuringComponentType;
	}

	@Override
	public void setMeasuringComponentType(MeasuringComponentType measuringComponentType) {
		this.measuringComponentType = measuringComponentType;
	}

	@Override
	public BusinessObject getVeeRuleBo() {
		return veeRuleBo;
	}

	@Override
	public void setVeeRuleBo(BusinessObject veeRuleBo) {
		this.veeRuleBo = veeRuleBo;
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
	
}
