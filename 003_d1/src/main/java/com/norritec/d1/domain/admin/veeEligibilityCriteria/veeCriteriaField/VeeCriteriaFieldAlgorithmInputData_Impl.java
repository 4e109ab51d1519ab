package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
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

/**
 * Field-per-property implementation. Setters store exactly what they are given and getters return
 * it, with no copying, defaulting or validation.
 */
public class VeeCriteriaFieldAlgorithmInputData_Impl extends GenericBusinessComponent
		implements VeeCriteriaFieldAlgorithmInputData {

	/**
	 * All fields start null and nothing here fills them in, so callers must set every property a
	 * consumer reads.
	 */
	private VeeGroup_Id veeGroupCode;
	private VeeRule_Id veeRuleCode;
	/**
	 * criteriaSequence is a BigInteger, so sequence values are not limited to int or long range.
	 */
	private BigInteger criteriaSequence;
	private Date executionDate;
	private BusinessObject usageEligibilityCriteriaBo;
	/**
	 * isTrace is a Bool object. Until it is set it stays null rather than false, so readers have
	 * to check for null before testing it.
	 */
	private Bool isTrace;
	private MeasuringComponent measuringComponent;
	private String measuringComponentIdentifier;
	private MeasuringComponentType measuringComponentType;
	private DeviceIdentifierTypeLookup deviceIdentifierType;
	/**
	 * The identifier strings are stored untrimmed, whereas the ID values used elsewhere in this
	 * package are trimmed before use.
	 */
	private String deviceIdentifier;
	private InitialMeasurementData initialMeasurementData;
	/**
	 * Both lists are kept by reference. The setter stores the caller's own list, so later
	 * additions through either side are shared, and a null list stays null.
	 */
	private List<VeeRuleExceptionData> exceptionList;
	private List<VeeRuleTraceData> traceList;

	/**
	 * Instances are normally obtained through the Factory. The constructor does nothing beyond the
	 * superclass.
	 */
	public VeeCriteriaFieldAlgorithmInputData_Impl() {
		super();
	}

	/**
	 * @return the criteriaSequence
	 */
	@Override
	public BigInteger getCriteriaSequence() {
		return criteriaSequence;
	}


	/**
	 * @param criteriaSequence
	 *            the criteriaSequence to set
	 */
	@Override
	public void setCriteriaSequence(BigInteger criteriaSequence) {
		this.criteriaSequence = criteriaSequence;
	}


	/**
	 * @return the deviceIdentifier
	 */
	@Override
	public String getDeviceIdentifier() {
		return deviceIdentifier;
	}


	/**
	 * @param deviceIdentifier
	 *            the deviceIdentifier to set
	 */
	@Override
	public void setDeviceIdentifier(String deviceIdentifier) {
		this.deviceIdentifier = deviceIdentifier;
	}


	/**
	 * @return the deviceIdentifierType
	 */
	@Override
	public DeviceIdentifierTypeLookup getDeviceIdentifierType() {
		return deviceIdentifierType;
	}


	/**
	 * @param deviceIdentifierType
	 *            the deviceIdentifierType to set
	 */
	@Override
	public void setDeviceIdentifierType(DeviceIdentifierTypeLookup deviceIdentifierType) {
		this.deviceIdentifierType = deviceIdentifierType;
	}


	/**
	 * @return the exceptionList
	 */
	@Override
	public List<VeeRuleExceptionData> getExceptionList() {
		return exceptionList;
	}


	/**
	 * @param exceptionList
	 *            the exceptionList to set
	 */
	@Override
	public void setExceptionList(List<VeeRuleExceptionData> exceptionList) {
		this.exceptionList = exceptionList;
	}


	/**
	 * @return the executionDate
	 */
	@Override
	public Date getExecutionDate() {
		return executionDate;
	}


	/**
	 * @param executionDate
	 *            the executionDate to set
	 */
	@Override
	public void setExecutionDate(Date executionDate) {
		this.executionDate = executionDate;
	}


	/**
	 * @return the initialMeasurementData
	 */
	@Override
	public InitialMeasurementData getInitialMeasurementData() {
		return initialMeasurementData;
	}


	/**
	 * @param initialMeasurementData
	 *            the initialMeasurementData to set
	 */
	@Override
	public void setInitialMeasurementData(InitialMeasurementData initialMeasurementData) {
		this.initialMeasurementData = initialMeasurementData;
	}


	/**
	 * @return the isTrace
	 */
	@Override
	public Bool getIsTrace() {
		return isTrace;
	}


	/**
	 * @param isTrace
	 *            the isTrace to set
	 */
	@Override
	public void setIsTrace(Bool isTrace) {
		this.isTrace = isTrace;
	}


	/**
	 * @return the measuringComponent
	 */
	@Override
	public MeasuringComponent getMeasuringComponent() {
		return measuringComponent;
	}


	/**
	 * @param measuringComponent
	 *            the measuringComponent to set
	 */
	@Override
	public void setMeasuringComponent(MeasuringComponent measuringComponent) {
		this.measuringComponent = measuringComponent;
	}


	/**
	 * @return the measuringComponentIdentifier
	 */
	@Override
	public String getMeasuringComponentIdentifier() {
		return measuringComponentIdentifier;
	}


	/**
	 * @param measuringComponentIdentifier
	 *            the measuringComponentIdentifier to set
	 */
	@Override
	public void setMeasuringComponentIdentifier(String measuringComponentIdentifier) {
		this.measuringComponentIdentifier = measuringComponentIdentifier;
	}


	/**
	 * @return the measuringComponentType
	 */
	@Override
	public MeasuringComponentType getMeasuringComponentType() {
		return measuringComponentType;
	}


	/**
	 * @param measuringComponentType
	 *            the measuringComponentType to set
	 */
	@Override
	public void setMeasuringComponentType(MeasuringComponentType measuringComponentType) {
		this.measuringComponentType = measuringComponentType;
	}


	/**
	 * @return the traceList
	 */
	@Override
	public List<VeeRuleTraceData> getTraceList() {
		return traceList;
	}


	/**
	 * @param traceList
	 *            the traceList to set
	 */
	@Override
	public void setTraceList(List<VeeRuleTraceData> traceList) {
		this.traceList = traceList;
	}


	/**
	 * @return the usageEligibilityCriteriaBo
	 */
	@Override
	public BusinessObject getUsageEligibilityCriteriaBo() {
		return usageEligibilityCriteriaBo;
	}


	/**
	 * @param usageEligibilityCriteriaBo
	 *            the usageEligibilityCriteriaBo to set
	 */
	@Override
	public void setUsageEligibilityCriteriaBo(BusinessObject usageEligibilityCriteriaBo) {
		this.usageEligibilityCriteriaBo = usageEligibilityCriteriaBo;
	}


	/**
	 * @return the veeGroupCode
	 */
	@Override
	public VeeGroup_Id getVeeGroupCode() {
		return veeGroupCode;
	}


	/**
	 * @param veeGroupCode
	 *            the veeGroupCode to set
	 */
	@Override
	public void setVeeGroupCode(VeeGroup_Id veeGroupCode) {
		this.veeGroupCode = veeGroupCode;
	}


	/**
	 * @return the veeRuleCode
	 */
	@Override
	public VeeRule_Id getVeeRuleCode() {
		return veeRuleCode;
	}


	/**
	 * @param veeRuleCode
	 *            the veeRuleCode to set
	 */
	@Override
	public void setVeeRuleCode(VeeRule_Id veeRuleCode) {
		this.veeRuleCode = veeRuleCode;
	}
}
