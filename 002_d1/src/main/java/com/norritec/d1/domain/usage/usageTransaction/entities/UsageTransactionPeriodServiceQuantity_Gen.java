package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.DataQualityAssessmentLookup;
import com.norritec.d1.api.lookup.ExtractIntervalDataLookup;
import com.norritec.d1.api.lookup.IntervalDataLookup;
import com.norritec.d1.api.lookup.UsageServiceQuantityTypeLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract;
import com.norritec.d1.domain.market.marketContract.entities.MarketContract_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.util.List;

/**
 * Abstract base for the entity. Every accessor here throws UnsupportedOperationException and works
 * only once the persistence code overrides it, so calling one on a subclass that lacks the
 * override fails at run time.
 */
public abstract class UsageTransactionPeriodServiceQuantity_Gen extends
		AbstractBusinessEntity<UsageTransactionPeriodServiceQuantity> {

	@SuppressWarnings("unused")
	protected UsageTransactionPeriodServiceQuantity thisEntity() {
		// Downcast of this. It holds only when the object is a
		// UsageTransactionPeriodServiceQuantity, the type parameter given to
		// AbstractBusinessEntity.
		return (UsageTransactionPeriodServiceQuantity) this;
	}// thisEntity

	/**
    * This method can be called to get the ID for the entity
    * @return the id of the entity.   
    */
	@Override
	public UsageTransactionPeriodServiceQuantity_Id getId() {
		// The change handler reads getId() to reach the period and usage, so this must be
		// overridden before that validation can run.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}// UsageTransactionPeriodServiceQuantity

	/**
    * This method is the getter for the property usageServiceQuantityType.
    * @return usage service quantity type
    */
	public UsageServiceQuantityTypeLookup getUsageServiceQuantityType() {
		// The getters from here on mirror the DTO fields one to one, and each throws until
		// overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property quantity.
    * @return quantity
    */
	public BigDecimal getQuantity() {
		// ICU BigDecimal, matching the DTO.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property businessObjectDataArea.
    * @return business object data area
    */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property intervalData.
    * @return interval data
    */
	public IntervalDataLookup getIntervalData() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property secondsPerInterval.
    * @return seconds per interval
    */
	public TimeInterval getSecondsPerInterval() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property extractIntervalData.
    * @return extract interval data
    */
	public ExtractIntervalDataLookup getExtractIntervalData() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property dataQualityAssessment.
    * @return data quality assessment
    */
	public DataQualityAssessmentLookup getDataQualityAssessment() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property variableName.
    * @return variable name
    */
	public String getVariableName() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property formula.
    * @return formula
    */
	public String getFormula() {
		// The entity getter carries no length rule. Formula passes through modifyVarCharString
		// with a limit of 50 only in the DTO setter.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property usageRuleId.
    * @return usage rule
    */
	public UsageRule_Id getUsageRuleId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property usageRule.
    * @return usage rule
    */
	public UsageRule fetchUsageRule() {
		// Whether a missing id gives null is left to the override. The DTO's fetch methods return
		// null for it.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property characteristicValueId.
    * @return characteristic value
    */
	public CharacteristicValue_Id getCharacteristicValueId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property characteristicValue.
    * @return characteristic value
    */
	public CharacteristicValue fetchCharacteristicValue() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property unitOfMeasureId.
    * @return unit of measure
    */
	public UnitOfMeasureD1_Id getUnitOfMeasureId() {
		// The UOM, TOU or SQI validation reads this together with getTimeOfUseId and
		// getServiceQuantityIdentifierId. All three must be overridden for that rule to run.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property unitOfMeasure.
    * @return unit of measure
    */
	public UnitOfMeasureD1 fetchUnitOfMeasure() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property timeOfUseMapId.
    * @return time of use map
    */
	public TimeOfUseMapD1_Id getTimeOfUseMapId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property timeOfUseMap.
    * @return time of use map
    */
	public TimeOfUseMapD1 fetchTimeOfUseMap() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property timeOfUseId.
    * @return time of use
    */
	public TimeOfUseD1_Id getTimeOfUseId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property timeOfUse.
    * @return time of use
    */
	public TimeOfUseD1 fetchTimeOfUse() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property serviceQuantityIdentifierId.
    * @return service quantity identifier
    */
	public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property serviceQuantityIdentifier.
    * @return service quantity identifier
    */
	public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property servicePointId.
    * @return service point
    */
	public ServicePointD1_Id getServicePointId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property servicePoint.
    * @return service point
    */
	public ServicePointD1 fetchServicePoint() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property marketContractId.
    * @return market contract
    */
	public MarketContract_Id getMarketContractId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property marketContract.
    * @return market contract
    */
	public MarketContract fetchMarketContract() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property measuringComponentId.
    * @return measuring component
    */
	public MeasuringComponent_Id getMeasuringComponentId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property measuringComponent.
    * @return measuring component
    */
	public MeasuringComponent fetchMeasuringComponent() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property factorId.
    * @return factor
    */
	public Factor_Id getFactorId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
    * This method is the getter for the property factor.
    * @return factor
    */
	public Factor fetchFactor() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Overload taking the concrete DTO type. A call whose argument is statically a
	 * UsageTransactionPeriodServiceQuantity_DTO binds here, not to the generic setDTO below.
	 */
	public void setDTO(UsageTransactionPeriodServiceQuantity_DTO lowestDto) {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	@Override
	public UsageTransactionPeriodServiceQuantity_DTO getDTO() {
		// Narrows the return type to this entity's DTO.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public UsageTransactionPeriodServiceQuantityDataItems getDataItems() {
		// Throws until overridden, like the other accessors.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public void setDTO(
			DataTransferObject<UsageTransactionPeriodServiceQuantity> dto) {
		// Generic overload, chosen when the argument's static type is only DataTransferObject of
		// this entity.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public List<SimpleEntityList<UsageTransactionPeriodServiceQuantity>> getOwningLists() {
		// Lists that own this entity; throws until overridden.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
