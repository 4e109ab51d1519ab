package com.norritec.d1.domain.admin.veeRule.applyVeeRule;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Read-only context for one apply-VEE-rule algorithm call: device identity, measuring component
 * and type, VEE group, rule and its business object, execution date and trace flag. The spot
 * exposes no getter for this, so results go back only through
 * ApplyVeeRuleAlgorithmInputOutputData.
 */
public interface ApplyVeeRuleAlgorithmInputData extends BusinessComponent {

	/**
	 * Get the device identifier number.
	 * @return The device identifier number.
	 */
	public String getDeviceIdentifierNumber();
	
	/**
	 * Set the device identifier number.
	 * @param deviceIdentifierNumber device identifier number.
	 */
	public void setDeviceIdentifierNumber(String deviceIdentifierNumber);
	
	/**
	 * Get the device identifier type.
	 * @return The device identifier type.
	 */
	public DeviceIdentifierTypeLookup getDeviceIdentifierType();
	
	/**
	 * Set the device identifier type.
	 * @param deviceIdentifierType device identifier type.
	 */
	public void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType);
	
	/**
	 * Get the execution date.
	 * @return The execution date.
	 */
	public DateTime getExecutionDate();
	
	/**
	 * Set the execution date.
	 * @param executionDate execution date.
	 */
	public void setExecutionDate(DateTime executionDate);
	
	/**
	 * Get the measuring component external identifier.
	 * @return The measuring component external identifier.
	 */
	public String getMeasuringComponentExternalIdentifier();
	
	/**
	 * Set the measuring component external identifier.
	 * @param measuringComponentExternalIdentifier measuring component external identifier.
	 */
	public void setMeasuringComponentExternalIdentifier(String measuringComponentExternalIdentifier);
	
	/**
	 * Get the measuringComponent.
	 * @return The measuringComponent.
	 */
	public MeasuringComponent getMeasuringComponent();
	
	/**
	 * Set the measuringComponent.
	 * @param measuringComponent measuringComponent.
	 */
	public void setMeasuringComponent(MeasuringComponent measuringComponent);
	
	/**
	 * Get the measuringComponentType.
	 * @return The measuringComponentType.
	 */
	public MeasuringComponentType getMeasuringComponentType();
	
	/**
	 * Set the measuringComponentType.
	 * @param measuringComponentType measuringComponentType.
	 */
	public void setMeasuringComponentType(MeasuringComponentType measuringComponentType);
	
	/**
	 * Get the VEE Rule business object.
	 * @return VEE Rule business object.
	 */
	public BusinessObject getVeeRuleBo();
	
	/**
	 * Set the VEE Rule business object.
	 * @param veeRuleBo VEE Rule business object.
	 */
	public void setVeeRuleBo(BusinessObject veeRuleBo);
	
	/**
	 * Get the veeGroup.
	 * @return The veeGroup.
	 */
	public VeeGroup getVeeGroup();
	
	/**
	 * Set the veeGroup.
	 * @param veeGroup veeGroup.
	 */
	public void setVeeGroup(VeeGroup veeGroup);
	
	/**
	 * Get the veeRule.
	 * @return The veeRule.
	 */
	public VeeRule getVeeRule();
	
	/**
	 * Set the veeRule.
	 * @param veeRule veeRule.
	 */
	public void setVeeRule(VeeRule veeRule);
	
	/**
	 * @return trace on flag.
	 */
	public TraceOnLookup getIsTraceOn() ;
	
	/**
	 * @param isTraceOn trace on flag.
	 */
	public void setIsTraceOn(TraceOnLookup isTraceOn) ;
	
	/**
	 * Obtains instances through the current session's business component lookup rather than a
	 * constructor, so callers get whichever implementation is registered for this interface, such
	 * as ApplyVeeRuleAlgorithmInputData_Impl.
	 */
	class Factory {
		public static ApplyVeeRuleAlgorithmInputData newInstance(){
			// The cast throws ClassCastException at runtime if the registered component does not
			// implement this interface.
			return (ApplyVeeRuleAlgorithmInputData) SessionHolder.getSession().getBusinessComponent(ApplyVeeRuleAlgorithmInputData.class);
		}
	}
}
