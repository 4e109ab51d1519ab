package com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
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
*  Input data passed to algorithms that apply VEE eligibility criteria.
* Custom algorithms and custom checks can access values of applyVeeEligibilityCriteriaAlgorithmInputData, 
* and if required, set values for the fields which it contains if they should be used in calling algorithm.
*/
public interface ApplyVeeEligibilityCriteriaAlgorithmInputData extends BusinessComponent {
 
    /** 
     * This method retrieves the criteria field values of the VEE Eligibility Criteria BO.
     * @return - criteria field values of VEE Eligibility Criteria BO.
     */
 
  List<VeeCriteriaFieldValueData> getCriteriaFieldList();

    /** 
     * This method sets the criteria field values of the VEE Eligibility Criteria BO.
     * @param criteriaFieldList - criteria field values of VEE Eligibility Criteria BO.
     */
 
  void setCriteriaFieldList(List<VeeCriteriaFieldValueData> criteriaFieldList);
  
  /** 
     * This method retrieves the value of criteria sequence.
     * @return - criteria sequence
     */

  BigInteger getCriteriaSequence();

  /** 
     * This method sets the value of criteria sequence.
     * @param criteriaSequence - criteria sequence
     */
  
  void setCriteriaSequence (BigInteger criteriaSequence);
  
  /** 
     * This method retrieves the value of device identifier number
     * @return - device identifier number
     */
  
  String getDeviceIdentifierNumber();
  
  /** 
   * This method sets the value of device identifier number.
   * @param deviceIdentifierNumber - device identifier number
   */
  
  void setDeviceIdentifierNumber(String deviceIdentifierNumber); 

  /** 
   * This method retrieves the value of device identifier type
   * @return - device identifier type
   */
  
  DeviceIdentifierTypeLookup getDeviceIdentifierType();

  /** 
   * This method sets the value of device identifier type
   * @param deviceIdentifierType
   */
  
  void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType); 

  /** 
	 * This method retrieves the value of exception list at the time of algorithm invocation
	 * @return - exception list
	 */
  
  List<VeeRuleExceptionData> getExceptionList();
 
  /** 
   * This method sets the value of exception list at the time of algorithm invocation
   * @param exceptionList
   */
  
  void setExceptionList (List<VeeRuleExceptionData> exceptionList);
  
  /** 
   * This method retrieves the execution Date.
   * @return - date of execution
   */
  
  DateTime getExecutionDate ();
  
  /** 
   * This method sets the execution Date
   * @param executionDate
   */
  
  void setExecutionDate (DateTime executionDate);
  
  /** 
     * This method retrieves the schema data of Vee Initial Measurement Data BO
     * @return - Schema instance of vee initial measurement data BO
     */
 
  SchemaInstance getVeeInitialMeasurementData ();

    /** 
     * This method sets the schema Instance of Vee Initial Measurement Data BO
     * @param veeInitialMeasurementData - Schema instance of vee initial measurement data BO
     */
 
  void setVeeInitialMeasurementData (SchemaInstance veeInitialMeasurementData);
  
  /** 
     * This method retrieves the measuring component object
     * @return - measuring component
     */
    
  MeasuringComponent getMeasuringComponent();

  /** 
   * This method sets the measuring component
   * @param measuringComponent - measuring component
   */
   
  void setMeasuringComponent(MeasuringComponent measuringComponent);
  
  /** 
   * This method retrieves the measuring component external identifier
   * @return - measuring component external identifier
   */
  
  String getMeasuringComponentExternalIdentifier();
  
  /** 
   * This method sets the measuring component external identifier
   */
  
  void setMeasuringComponentExternalIdentifier (String measuringComponentExternalIdentifier);

  /** 
   * This method retrieves the measuring component type object
   * @return - measuring component type object
   */
  
  MeasuringComponentType getMeasuringComponentType();
  
  /** 
     * This method sets the measuring component type object
     * @param measuringComponentType- value for measuring component type object
     */
    
  void setMeasuringComponentType(MeasuringComponentType measuringComponentType);
  
  /** 
	 * This method retrieves the value of trace list at the time of algorithm invocation
	 * @return - trace list
	 */
  
  List<VeeRuleTraceData> getTraceList();
 
  /** 
   * This method sets the value of trace list at the time of algorithm invocation
   * @param traceList
   */
  
  void setTraceList (List<VeeRuleTraceData> traceList); 
     
  /** 
     * This method retrieves the value of Vee Eligibility Criteria BO object (in algorithmData)
     * @return - Vee Eligibility Criteria BO object value
     */
 
  BusinessObject getVeeEligibilityCriteriaBusinessObjectCode();

    /** 
     * This method sets the value of Vee Eligibility Criteria BO object (in algorithmData)
     * @param veeEligibilityCriteriaBusinessObjectCode - value for Vee Eligibility Criteria BO object (in algorithmData)
     */
 
  void setVeeEligibilityCriteriaBusinessObjectCode(BusinessObject veeEligibilityCriteriaBusinessObjectCode);
  
  /** 
	 * This method retrieves the veegroup entity object
	 * @return - veegroup object
	 */
  
  VeeGroup getVeeGroup();
  
  /** 
	 * This method sets the veegroup entity object
	 * @param veeGroup, the context vee group object
	 */
  
  void setVeeGroup(VeeGroup veeGroup);
 
  /** 
	 * This method retrieves the veerule entity object
	 * @return - veerule object
	 */
  
  VeeRule getVeeRule();
  
  /** 
	 * This method sets the veerule entity object
	 */
  
  void setVeeRule(VeeRule veeRule);
  
  /** 
	 * This method retrieves the value of 'is trace on' parameter. The parameter is used to decide 
   * if algorithm should trace any steps.
	 * @return - lookup value of 'is trace on' parameter
	 */
  
  TraceOnLookup getIsTraceOn();
  
  
  /** 
	 * This method sets the value of 'is trace on' parameter. The parameter is used to decide 
   * if algorithm should trace any steps.
	 * @param isTraceOn - lookup value of 'is trace on' parameter
	 */
  
  void setIsTraceOn(TraceOnLookup isTraceOn);
 
  /** 
	 * This method retrieves the value of 'successful termination flag'
	 * @return - lookup value of 'successful termination flag'
	 */
  
  SuccessfulTerminationLookup getSuccessfulTerminationLookup();
  
  /** 
	 * This method sets the value of 'successful termination flag'
	 * @param successfulTerminationLookup - lookup value of 'successful termination flag'
	 */
  
  void setSuccessfulTerminationLookup(SuccessfulTerminationLookup successfulTerminationLookup);
  
  /** 
   * This inner class is used to generate an instance of the component using one of the newInstance functions.
   */
  static class Factory {
    /**
     * Each call asks the session bound through SessionHolder for the component, so a session must
     * be active on the current thread. The instance it returns is whatever implementation the
     * session binds to this interface.
     */
    public static ApplyVeeEligibilityCriteriaAlgorithmInputData newInstance() {
        // The cast assumes the session returns an implementation of this interface for the class
        // key passed in.
        return (ApplyVeeEligibilityCriteriaAlgorithmInputData) SessionHolder.getSession().getBusinessComponent(ApplyVeeEligibilityCriteriaAlgorithmInputData.class);
    }

}
}
