/*
 * Carries the values an apply-VEE-rule algorithm both reads and updates: initial measurement data,
 * lists of rule exceptions and trace entries, and a successful-termination flag. Getters return
 * the stored references directly, so adding to a returned list changes this object's own list.
 */
package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;

import java.util.List;

public class ApplyVeeRuleAlgorithmInputOutputData_Impl extends GenericBusinessComponent implements ApplyVeeRuleAlgorithmInputOutputData {
	private SchemaInstance veeInitialMeasurementData;
	/**
	 * Both lists start null, so a caller must set a list before adding entries to it.
	 */
	private List<VeeRuleExceptionData> veeExceptionList;
	private List<VeeRuleTraceData> veeTraceList;
	/**
	 * Unlike the other fields, this one starts as OFF and reads OFF until a setter changes it.
	 */
	private SuccessfulTerminationLookup successfulTerminationLookup = SuccessfulTerminationLookup.constants.OFF;
	
	@Override
	public SchemaInstance getVeeInitialMeasurementData() {
		return veeInitialMeasurementData;
	}
	
	@Override
	public void setVeeInitialMeasurementData(SchemaInstance veeInitialMeasurementData) {
		this.veeInitialMeasurementData = veeInitialMeasurementData;
	}
	
	@Override
	public List<VeeRuleExceptionData> getVeeExceptionList() {
		return veeExceptionList;
	}

	@Override
	public void setVeeExceptionList(List<VeeRuleExceptionData> veeExceptionList) {
		this.veeExceptionList = veeExceptionList;
	}
	
	@Override
	public List<VeeRuleTraceData> getVeeTraceList() {
		return veeTraceList;
	}

	@Override
	public void setVeeTraceList(List<VeeRuleTraceData> veeTraceList) {
		this.veeTraceList = veeTraceList;
	}
	
	@Override
	public SuccessfulTerminationLookup getSuccessfulTerminationLookup() {
		return successfulTerminationLookup;
	}

	@Override
	public void setSuccessfulTerminationLookup(SuccessfulTerminationLookup successfulTerminationLookup) {
		this.successfulTerminationLookup = successfulTerminationLookup;
	}
}
