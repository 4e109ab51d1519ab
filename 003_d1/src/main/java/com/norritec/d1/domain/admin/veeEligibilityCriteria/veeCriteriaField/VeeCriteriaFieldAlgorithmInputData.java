/*
 * Declares a mutable input holder for criteria-field algorithms, made up of paired getters and
 * setters. They carry the rule context, the measuring component and device it concerns,
 * measurement data, and lists that collect exception and trace entries. The nested Factory gets
 * the implementation from the current session.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

import java.math.BigInteger;
import java.util.List;

public interface VeeCriteriaFieldAlgorithmInputData extends BusinessComponent {

	/**
	 * In the shown implementation every getter returns exactly what its setter last stored, with
	 * no defaulting or validation. A property that was never set reads as null.
	 */
	public BigInteger getCriteriaSequence();

	public void setCriteriaSequence(BigInteger criteriaSequence);

	public String getDeviceIdentifier();

	public void setDeviceIdentifier(String deviceIdentifier);

	public DeviceIdentifierTypeLookup getDeviceIdentifierType();

	public void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType);

	/**
	 * The shown implementation stores and returns this list by reference, so entries added through
	 * the getter are visible to whoever supplied the list. If no list was set, the getter returns
	 * null.
	 */
	public List<VeeRuleExceptionData> getExceptionList();

	public void setExceptionList(List<VeeRuleExceptionData> exceptionList);

	public Date getExecutionDate();

	public void setExecutionDate(Date executionDate);

	public InitialMeasurementData getInitialMeasurementData();

	public void setInitialMeasurementData(InitialMeasurementData initialMeasurementData);

	/**
	 * Uses the framework Bool type rather than a Java boolean, so an unset flag is null, not
	 * false.
	 */
	public Bool getIsTrace();

	public void setIsTrace(Bool isTrace);

	public MeasuringComponent getMeasuringComponent();

	public void setMeasuringComponent(MeasuringComponent measuringComponent);

	public String getMeasuringComponentIdentifier();

	public void setMeasuringComponentIdentifier(String measuringComponentIdentifier);

	public MeasuringComponentType getMeasuringComponentType();

	public void setMeasuringComponentType(MeasuringComponentType measuringComponentType);

	public List<VeeRuleTraceData> getTraceList();

	public void setTraceList(List<VeeRuleTraceData> traceList);

	/**
	 * Typed as a generic BusinessObject, so the holder does not limit which business object is
	 * supplied.
	 */
	public BusinessObject getUsageEligibilityCriteriaBo();

	public void setUsageEligibilityCriteriaBo(BusinessObject usageEligibilityCriteriaBo);

	public VeeGroup_Id getVeeGroupCode();

	public void setVeeGroupCode(VeeGroup_Id veeGroupCode);

	public VeeRule_Id getVeeRuleCode();

	public void setVeeRuleCode(VeeRule_Id veeRuleCode);

	/**
	 * @return Instance of {@link VeeCriteriaFieldAlgorithmInputData}
	 */
	public static class Factory {

		/**
		 * @return Instance of {@link VeeCriteriaFieldAlgorithmInputData}
		 */
		public static VeeCriteriaFieldAlgorithmInputData newInstance() {
			// Resolves the implementation through getBusinessComponent on the current session, so
			// it needs an active session.
			return SessionHolder.getSession().getBusinessComponent(VeeCriteriaFieldAlgorithmInputData.class);
		}
	}
}
