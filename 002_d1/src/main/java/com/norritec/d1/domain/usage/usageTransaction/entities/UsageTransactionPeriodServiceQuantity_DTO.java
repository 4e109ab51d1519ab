package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;

/**
 * Carries the field values of one period service quantity. Fields start non-null: lookups hold the
 * instance for an empty code, strings are empty, and quantity and seconds per interval are zero.
 * Related entities are held only as ids and stay null until set.
 */
public class UsageTransactionPeriodServiceQuantity_DTO extends
		AbstractDataTransferObject<UsageTransactionPeriodServiceQuantity> implements Versioned {

	/**
	 * This method can be called to get a handle to the name of the entity
	 * represented by the DTO.
	 * 
	 * @return A logical name for the entity the DTO represents.
	 */
	public String entityName() {
		// Fixed logical name in camel case, distinct from the class name.
		return "usageTransactionPeriodServiceQuantity";
	}

	/**
    * This method can be called to get the ID for the entity represented by 
    * this DTO.
    * @return the id of the entity.  
    */
	public UsageTransactionPeriodServiceQuantity_Id getId() {
		// Cast of the stored abstract id. The change handler's prepareToAdd replaces this id as a
		// whole when no sequence was given.
		return (UsageTransactionPeriodServiceQuantity_Id) getAbstractId();
	}// UsageTransactionPeriodServiceQuantity

	/**
	 * Optimistic concurrency lock.
	 */
	private long version;

	/**
	 * This method can be called to get the value of the version attribute.
	 * @return the value of version.
	 */
	public long getVersion() {
		// Version for optimistic locking, as required by Versioned. It starts at 0.
		return version;
	}

	/**
	 * This method can be called to set the version
	 * @param newVersion specify the new value to set to version.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}// version

	/**
    * Usage Service Quantity Type
    */
	private UsageServiceQuantityTypeLookup usageServiceQuantityType = (UsageServiceQuantityTypeLookup) LookupHelper.getLookupInstance(
			UsageServiceQuantityTypeLookup.class, "");

	/**
    * This method can be called to get the value of the usageServiceQuantityType attribute.
    * @return the value of usageServiceQuantityType.
    */
	public UsageServiceQuantityTypeLookup getUsageServiceQuantityType() {
		// Starts as the lookup for an empty code, not null. The setter stores whatever it is
		// given, null included.
		return usageServiceQuantityType;
	}

	/**
	 * This method can be called to set the usageServiceQuantityType
	 * @param value specify the new value to set to usageServiceQuantityType.
	 */
	public void setUsageServiceQuantityType(UsageServiceQuantityTypeLookup value) {
		this.usageServiceQuantityType = value;
	}// usageServiceQuantityType

	/**
    * Quantity
    */
	private BigDecimal quantity = BigDecimal.ZERO;

	/**
    * This method can be called to get the value of the quantity attribute.
    * @return the value of quantity.
    */
	public BigDecimal getQuantity() {
		// This is the ICU BigDecimal, not java.math.BigDecimal. It starts at zero.
		return quantity;
	}

	/**
	 * This method can be called to set the quantity
	 * @param value specify the new value to set to quantity.
	 */
	public void setQuantity(BigDecimal value) {
		// Stored as given, with no scale or range check.
		this.quantity = value;
	}// quantity

	/**
    * Business Object Data Area
    */
	private String businessObjectDataArea = "";

	/**
    * This method can be called to get the value of the businessObjectDataArea attribute.
    * @return the value of businessObjectDataArea.
    */
	public String getBusinessObjectDataArea() {
		// Starts empty. Unlike formula, this setter applies no length limit.
		return businessObjectDataArea;
	}

	/**
	 * This method can be called to set the businessObjectDataArea
	 * @param value specify the new value to set to businessObjectDataArea.
	 */
	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}// businessObjectDataArea

	/**
    * Interval Data?
    */
	private IntervalDataLookup intervalData = (IntervalDataLookup) LookupHelper.getLookupInstance(
			IntervalDataLookup.class, "");

	/**
    * This method can be called to get the value of the intervalData attribute.
    * @return the value of intervalData.
    */
	public IntervalDataLookup getIntervalData() {
		// Starts as the lookup for an empty code.
		return intervalData;
	}

	/**
	 * This method can be called to set the intervalData
	 * @param value specify the new value to set to intervalData.
	 */
	public void setIntervalData(IntervalDataLookup value) {
		this.intervalData = value;
	}// intervalData

	/**
    * Seconds Per Interval
    */
	private TimeInterval secondsPerInterval = TimeInterval.ZERO;

	/**
    * This method can be called to get the value of the secondsPerInterval attribute.
    * @return the value of secondsPerInterval.
    */
	public TimeInterval getSecondsPerInterval() {
		// Starts at TimeInterval.ZERO rather than null.
		return secondsPerInterval;
	}

	/**
	 * This method can be called to set the secondsPerInterval
	 * @param value specify the new value to set to secondsPerInterval.
	 */
	public void setSecondsPerInterval(TimeInterval value) {
		this.secondsPerInterval = value;
	}// secondsPerInterval

	/**
    * Extract Interval Data
    */
	private ExtractIntervalDataLookup extractIntervalData = (ExtractIntervalDataLookup) LookupHelper
			.getLookupInstance(ExtractIntervalDataLookup.class, "");

	/**
    * This method can be called to get the value of the extractIntervalData attribute.
    * @return the value of extractIntervalData.
    */
	public ExtractIntervalDataLookup getExtractIntervalData() {
		// Starts as the lookup for an empty code.
		return extractIntervalData;
	}

	/**
	 * This method can be called to set the extractIntervalData
	 * @param value specify the new value to set to extractIntervalData.
	 */
	public void setExtractIntervalData(ExtractIntervalDataLookup value) {
		this.extractIntervalData = value;
	}// extractIntervalData

	/**
    * Data Quality Assessment
    */
	private DataQualityAssessmentLookup dataQualityAssessment = (DataQualityAssessmentLookup) LookupHelper
			.getLookupInstance(DataQualityAssessmentLookup.class, "");

	/**
    * This method can be called to get the value of the dataQualityAssessment attribute.
    * @return the value of dataQualityAssessment.
    */
	public DataQualityAssessmentLookup getDataQualityAssessment() {
		// Starts as the lookup for an empty code.
		return dataQualityAssessment;
	}

	/**
	 * This method can be called to set the dataQualityAssessment
	 * @param value specify the new value to set to dataQualityAssessment.
	 */
	public void setDataQualityAssessment(DataQualityAssessmentLookup value) {
		this.dataQualityAssessment = value;
	}// dataQualityAssessment

	/**
    * Variable Name
    */
	private String variableName = "";

	/**
    * This method can be called to get the value of the variableName attribute.
    * @return the value of variableName.
    */
	public String getVariableName() {
		// Starts empty and is stored as given.
		return variableName;
	}

	/**
	 * This method can be called to set the variableName
	 * @param value specify the new value to set to variableName.
	 */
	public void setVariableName(String value) {
		this.variableName = value;
	}// variableName

	/**
    * Formula
    */
	private String formula = "";

	/**
    * This method can be called to get the value of the formula attribute.
    * @return the value of formula.
    */
	public String getFormula() {
		return formula;
	}

	/**
	 * This method can be called to set the formula
	 * @param value specify the new value to set to formula.
	 */
	public void setFormula(String value) {
		// This is the only setter that passes its value through modifyVarCharString, with the
		// field name and a limit of 50. Every other field is assigned directly.
		this.formula = modifyVarCharString("formula", value, 50);
	}// formula

	/**
    * Usage Rule
    */
	private com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id usageRuleId;

	/**
    * This method can be called to get the value of the usageRuleId attribute.
    * @return the value of usageRuleId.
    */
	public com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id getUsageRuleId() {
		// Holds only the id; fetchUsageRule loads the entity.
		return usageRuleId;
	}

	/**
	 * This method can be called to set the usageRuleId
	 * @param theValue specify the new value to set to usageRuleId.
	 */
	public void setUsageRuleId(final com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id theValue) {
		this.usageRuleId = theValue;
	}// usageRuleId

	/**
	 * This method can be called to fetch the related entity UsageRule.
	 * @return an instance of UsageRule
	 */
	public com.norritec.d1.domain.admin.usageRule.entities.UsageRule fetchUsageRule() {
		final com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id id = this.getUsageRuleId();
		// A missing id gives null instead of a lookup. An id whose isNull() is true also counts as
		// missing.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		// The cast assumes getEntity on a UsageRule_Id yields a UsageRule.
		return (com.norritec.d1.domain.admin.usageRule.entities.UsageRule) id.getEntity();
	}

	/**
    * Characteristic Value
    */
	private com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id characteristicValueId;

	/**
    * This method can be called to get the value of the characteristicValueId attribute.
    * @return the value of characteristicValueId.
    */
	public com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id getCharacteristicValueId() {
		// Holds only the id; fetchCharacteristicValue loads the entity.
		return characteristicValueId;
	}

	/**
	 * This method can be called to set the characteristicValueId
	 * @param theValue specify the new value to set to characteristicValueId.
	 */
	public void setCharacteristicValueId(
			final com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id theValue) {
		this.characteristicValueId = theValue;
	}// characteristicValueId

	/**
	 * This method can be called to fetch the related entity CharacteristicValue.
	 * @return an instance of CharacteristicValue
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicValue fetchCharacteristicValue() {
		final com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id id = this
				.getCharacteristicValueId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.base.domain.common.characteristicType.CharacteristicValue) id.getEntity();
	}

	/**
    * Unit of Measure
    */
	private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id unitOfMeasureId;

	/**
    * This method can be called to get the value of the unitOfMeasureId attribute.
    * @return the value of unitOfMeasureId.
    */
	public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id getUnitOfMeasureId() {
		// The change handler's UOM, TOU or SQI rule reads the matching entity getters for this id,
		// the time of use id and the service quantity identifier id.
		return unitOfMeasureId;
	}

	/**
	 * This method can be called to set the unitOfMeasureId
	 * @param theValue specify the new value to set to unitOfMeasureId.
	 */
	public void setUnitOfMeasureId(final com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id theValue) {
		// Null is accepted and leaves the related entity unset.
		this.unitOfMeasureId = theValue;
	}// unitOfMeasureId

	/**
	 * This method can be called to fetch the related entity UnitOfMeasureD1.
	 * @return an instance of UnitOfMeasureD1
	 */
	public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 fetchUnitOfMeasure() {
		final com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id id = this.getUnitOfMeasureId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1) id.getEntity();
	}

	/**
    * Time of Use Map
    */
	private com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id timeOfUseMapId;

	/**
    * This method can be called to get the value of the timeOfUseMapId attribute.
    * @return the value of timeOfUseMapId.
    */
	public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id getTimeOfUseMapId() {
		// The time of use map id is separate from the time of use id. Only the time of use id
		// counts toward the UOM, TOU or SQI rule.
		return timeOfUseMapId;
	}

	/**
	 * This method can be called to set the timeOfUseMapId
	 * @param theValue specify the new value to set to timeOfUseMapId.
	 */
	public void setTimeOfUseMapId(final com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id theValue) {
		this.timeOfUseMapId = theValue;
	}// timeOfUseMapId

	/**
	 * This method can be called to fetch the related entity TimeOfUseMapD1.
	 * @return an instance of TimeOfUseMapD1
	 */
	public com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1 fetchTimeOfUseMap() {
		final com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id id = this.getTimeOfUseMapId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1) id.getEntity();
	}

	/**
    * Time of Use
    */
	private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id timeOfUseId;

	/**
    * This method can be called to get the value of the timeOfUseId attribute.
    * @return the value of timeOfUseId.
    */
	public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id getTimeOfUseId() {
		return timeOfUseId;
	}

	/**
	 * This method can be called to set the timeOfUseId
	 * @param theValue specify the new value to set to timeOfUseId.
	 */
	public void setTimeOfUseId(final com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id theValue) {
		this.timeOfUseId = theValue;
	}// timeOfUseId

	/**
	 * This method can be called to fetch the related entity TimeOfUseD1.
	 * @return an instance of TimeOfUseD1
	 */
	public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1 fetchTimeOfUse() {
		final com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id id = this.getTimeOfUseId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1) id.getEntity();
	}

	/**
    * Service Quantity Identifier
    */
	private com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

	/**
    * This method can be called to get the value of the serviceQuantityIdentifierId attribute.
    * @return the value of serviceQuantityIdentifierId.
    */
	public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		return serviceQuantityIdentifierId;
	}

	/**
	 * This method can be called to set the serviceQuantityIdentifierId
	 * @param theValue specify the new value to set to serviceQuantityIdentifierId.
	 */
	public void setServiceQuantityIdentifierId(
			final com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id theValue) {
		this.serviceQuantityIdentifierId = theValue;
	}// serviceQuantityIdentifierId

	/**
	 * This method can be called to fetch the related entity ServiceQuantityIdentifierD1.
	 * @return an instance of ServiceQuantityIdentifierD1
	 */
	public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		final com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id id = this
				.getServiceQuantityIdentifierId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1) id
				.getEntity();
	}

	/**
    * Service Point
    */
	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id servicePointId;

	/**
    * This method can be called to get the value of the servicePointId attribute.
    * @return the value of servicePointId.
    */
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getServicePointId() {
		// Holds only the id; fetchServicePoint loads the entity.
		return servicePointId;
	}

	/**
	 * This method can be called to set the servicePointId
	 * @param theValue specify the new value to set to servicePointId.
	 */
	public void setServicePointId(
			final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id theValue) {
		this.servicePointId = theValue;
	}// servicePointId

	/**
	 * This method can be called to fetch the related entity ServicePointD1.
	 * @return an instance of ServicePointD1
	 */
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchServicePoint() {
		final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id id = this.getServicePointId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1) id.getEntity();
	}

	/**
    * Market Contract
    */
	private com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id marketContractId;

	/**
    * This method can be called to get the value of the marketContractId attribute.
    * @return the value of marketContractId.
    */
	public com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id getMarketContractId() {
		return marketContractId;
	}

	/**
	 * This method can be called to set the marketContractId
	 * @param theValue specify the new value to set to marketContractId.
	 */
	public void setMarketContractId(
			final com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id theValue) {
		this.marketContractId = theValue;
	}// marketContractId

	/**
	 * This method can be called to fetch the related entity MarketContract.
	 * @return an instance of MarketContract
	 */
	public com.norritec.d1.domain.market.marketContract.entities.MarketContract fetchMarketContract() {
		final com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id id = this.getMarketContractId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.market.marketContract.entities.MarketContract) id.getEntity();
	}

	/**
    * Measuring Component
    */
	private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId;

	/**
    * This method can be called to get the value of the measuringComponentId attribute.
    * @return the value of measuringComponentId.
    */
	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId() {
		return measuringComponentId;
	}

	/**
	 * This method can be called to set the measuringComponentId
	 * @param theValue specify the new value to set to measuringComponentId.
	 */
	public void setMeasuringComponentId(
			final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id theValue) {
		this.measuringComponentId = theValue;
	}// measuringComponentId

	/**
	 * This method can be called to fetch the related entity MeasuringComponent.
	 * @return an instance of MeasuringComponent
	 */
	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent() {
		final com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id id = this
				.getMeasuringComponentId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent) id.getEntity();
	}

	/**
    * Factor
    */
	private com.norritec.d1.domain.admin.factor.entities.Factor_Id factorId;

	/**
    * This method can be called to get the value of the factorId attribute.
    * @return the value of factorId.
    */
	public com.norritec.d1.domain.admin.factor.entities.Factor_Id getFactorId() {
		return factorId;
	}

	/**
	 * This method can be called to set the factorId
	 * @param theValue specify the new value to set to factorId.
	 */
	public void setFactorId(final com.norritec.d1.domain.admin.factor.entities.Factor_Id theValue) {
		this.factorId = theValue;
	}// factorId

	/**
	 * This method can be called to fetch the related entity Factor.
	 * @return an instance of Factor
	 */
	public com.norritec.d1.domain.admin.factor.entities.Factor fetchFactor() {
		final com.norritec.d1.domain.admin.factor.entities.Factor_Id id = this.getFactorId();
		// Same missing-id handling as fetchUsageRule.
		if ((id == null) || (id.isNull())) {
			return null;
		}
		return (com.norritec.d1.domain.admin.factor.entities.Factor) id.getEntity();
	}

	/**
	 * This method can be called to allocate a new Entity based on this DTO.
	 * 
	 * @return a new UsageTransactionPeriodServiceQuantity.
	 */
	public UsageTransactionPeriodServiceQuantity newEntity() {
		// Allocates through abstractNewEntity and casts the result to this DTO's entity type.
		return (UsageTransactionPeriodServiceQuantity) this.abstractNewEntity();
	}

}
