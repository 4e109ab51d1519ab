package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;

import java.util.List;

/**
 * Data an algorithm may read and change: initial measurement data, raised exceptions, trace
 * entries and the termination flag. The executer reads it back after each algorithm, so changes
 * must be made on the instance the algorithm holds.
 */
public interface ApplyVeeRuleAlgorithmInputOutputData extends BusinessComponent {

	/**
	 * Get the VEE initial measurement data.
	 * @return The VEE initial measurement data.
	 */
	public SchemaInstance getVeeInitialMeasurementData();
	
	/**
	 * Set the VEE initial measurement data.
	 * @param veeInitialMeasurementData VEE initial measurement data.
	 */
	public void setVeeInitialMeasurementData(SchemaInstance veeInitialMeasurementData);
	
	/**
	 * List of VeeRuleExceptionData
	 * @return veeExceptionList.
	 */
	public List<VeeRuleExceptionData> getVeeExceptionList();
	
	/**
	 * @param veeExceptionList List of VEE rule Exception.
	 */
	public void setVeeExceptionList(List<VeeRuleExceptionData> veeExceptionList);
	
	/**
	 * @return List of VeeRuleTraceData.
	 */
	public List<VeeRuleTraceData> getVeeTraceList();
	
	/**
	 * @param veeTraceList List of VeeRuleTraceData.
	 */
	public void setVeeTraceList(List<VeeRuleTraceData> veeTraceList);
	
	/**
	 * @return successful termination flag.
	 */
	public SuccessfulTerminationLookup getSuccessfulTerminationLookup();
	
	/**
	 * @param successfulTerminationLookup successful termination flag.
	 */
	public void setSuccessfulTerminationLookup(SuccessfulTerminationLookup successfulTerminationLookup);
	
	/**
	 * Same session-based lookup as the input data factory. Callers get the registered
	 * implementation rather than a new object.
	 */
	class Factory {	
		public static ApplyVeeRuleAlgorithmInputOutputData newInstance(){
			return (ApplyVeeRuleAlgorithmInputOutputData) SessionHolder.getSession().getBusinessComponent(ApplyVeeRuleAlgorithmInputOutputData.class);
		}
	}
}
