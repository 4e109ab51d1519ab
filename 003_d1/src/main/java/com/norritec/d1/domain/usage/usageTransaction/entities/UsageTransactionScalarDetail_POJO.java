package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;

import java.math.BigInteger;

/**
 * Persistent detail row of a usage transaction, keyed by UsageTransactionScalarDetail_POJO_Id. It
 * holds the start and end readings, the quantities taken from them, and references to unit of
 * measure, time of use and service quantity identifier by id.
 */
public class UsageTransactionScalarDetail_POJO {

	private UsageTransactionScalarDetail_POJO_Id id;
	private DateTime startDateTime;
	/**
	 * Decimal fields use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal. Callers holding
	 * the java.math type must convert before calling the setters.
	 */
	private BigDecimal startMeasurement;
	private DateTime endDateTime;
	private BigDecimal endMeasurement;
	private BigDecimal quantity;
	private BigDecimal finalQuantity;
	private HibernatePOJOLookup usage;
	private HibernatePOJOLookup howToUse;
	private HibernatePOJOLookup measuresPeakQuantity;
	private BigDecimal appliedMultiplier;
	/**
	 * Whole-number percentage held as java.math.BigInteger, unlike the ICU decimals around it.
	 */
	private BigInteger usePercent;
	private String usageGroup;
	private String usageRule;
	private String businessObjectDataArea;
	private String measurementCondition;
	/**
	 * The measuring component is held as the full object. The unit, time-of-use and service
	 * quantity references below are held only as ids.
	 */
	private MeasuringComponent_POJO measuringComponent;
	/**
	 * Unit of measure, time of use and service quantity identifier each appear twice, as a plain
	 * id and a final id, in parallel with quantity and finalQuantity.
	 */
	private UnitOfMeasureD1_POJO_Id finalUnitOfMeasureId;
	private UnitOfMeasureD1_POJO_Id unitOfMeasureId;
	private TimeOfUseD1_POJO_Id timeOfUseId;
	private TimeOfUseD1_POJO_Id finalTimeOfUseId;
	private ServiceQuantityIdentifierD1_POJO_Id finalServiceQuantityIdentifierId;
	private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;
	/**
	 * Public, so code can change the version without going through setVersion.
	 */
	public long version;

	/**
	 * UsageTransactionScalarDetail_POJO default constructor.
	 */
	public UsageTransactionScalarDetail_POJO() {

	}

	/**
	 * Get the identifier.
	 */
	public UsageTransactionScalarDetail_POJO_Id getId() {

		return (this.id);
	}

	/**
	 * Set the identifier.
	 */
	public void setId(final UsageTransactionScalarDetail_POJO_Id newId) {

		// Stored as given with no check. Null is accepted here but makes toString fail.
		this.id = newId;
	}

	/**
	 * Access method for startDateTime.
	 */
	public DateTime getStartDateTime() {

		return (this.startDateTime);
	}

	/**
	 * Setter method for startDateTime.
	 */
	public void setStartDateTime(final DateTime value) {

		this.startDateTime = value;
	}

	/**
	 * Access method for startMeasurement.
	 */
	public BigDecimal getStartMeasurement() {

		return (this.startMeasurement);
	}

	/**
	 * Setter method for startMeasurement.
	 */
	public void setStartMeasurement(final BigDecimal value) {

		this.startMeasurement = value;
	}

	/**
	 * Access method for endDateTime.
	 */
	public DateTime getEndDateTime() {

		return (this.endDateTime);
	}

	/**
	 * Setter method for endDateTime.
	 */
	public void setEndDateTime(final DateTime value) {

		this.endDateTime = value;
	}

	/**
	 * Access method for endMeasurement.
	 */
	public BigDecimal getEndMeasurement() {

		return (this.endMeasurement);
	}

	/**
	 * Setter method for endMeasurement.
	 */
	public void setEndMeasurement(final BigDecimal value) {

		this.endMeasurement = value;
	}

	/**
	 * Access method for quantity.
	 */
	public BigDecimal getQuantity() {

		return (this.quantity);
	}

	/**
	 * Setter method for quantity.
	 */
	public void setQuantity(final BigDecimal value) {

		this.quantity = value;
	}

	/**
	 * Access method for finalQuantity.
	 */
	public BigDecimal getFinalQuantity() {

		return (this.finalQuantity);
	}

	/**
	 * Setter method for finalQuantity.
	 */
	public void setFinalQuantity(final BigDecimal value) {

		this.finalQuantity = value;
	}

	/**
	 * Access method for usage.
	 */
	public HibernatePOJOLookup getUsage() {

		return (this.usage);
	}

	/**
	 * Setter method for usage.
	 */
	public void setUsage(final HibernatePOJOLookup value) {

		this.usage = value;
	}

	/**
	 * Access method for howToUse.
	 */
	public HibernatePOJOLookup getHowToUse() {

		return (this.howToUse);
	}

	/**
	 * Setter method for howToUse.
	 */
	public void setHowToUse(final HibernatePOJOLookup value) {

		this.howToUse = value;
	}

	/**
	 * Access method for measuresPeakQuantity.
	 */
	public HibernatePOJOLookup getMeasuresPeakQuantity() {

		return (this.measuresPeakQuantity);
	}

	/**
	 * Setter method for measuresPeakQuantity.
	 */
	public void setMeasuresPeakQuantity(final HibernatePOJOLookup value) {

		this.measuresPeakQuantity = value;
	}

	/**
	 * Access method for appliedMultiplier.
	 */
	public BigDecimal getAppliedMultiplier() {

		return (this.appliedMultiplier);
	}

	/**
	 * Setter method for appliedMultiplier.
	 */
	public void setAppliedMultiplier(final BigDecimal value) {

		this.appliedMultiplier = value;
	}

	/**
	 * Access method for usePercent.
	 */
	public BigInteger getUsePercent() {

		return (this.usePercent);
	}

	/**
	 * Setter method for usePercent.
	 */
	public void setUsePercent(final BigInteger value) {

		this.usePercent = value;
	}

	/**
	 * Access method for usageGroup.
	 */
	public String getUsageGroup() {

		return (this.usageGroup);
	}

	/**
	 * Setter method for usageGroup.
	 */
	public void setUsageGroup(final String value) {

		this.usageGroup = value;
	}

	/**
	 * Access method for usageRule.
	 */
	public String getUsageRule() {

		return (this.usageRule);
	}

	/**
	 * Setter method for usageRule.
	 */
	public void setUsageRule(final String value) {

		this.usageRule = value;
	}

	/**
	 * Access method for businessObjectDataArea.
	 */
	public String getBusinessObjectDataArea() {

		return (this.businessObjectDataArea);
	}

	/**
	 * Setter method for businessObjectDataArea.
	 */
	public void setBusinessObjectDataArea(final String value) {

		this.businessObjectDataArea = value;
	}

	/**
	 * Access method for measurementCondition.
	 */
	public String getMeasurementCondition() {

		return (this.measurementCondition);
	}

	/**
	 * Setter method for measurementCondition.
	 */
	public void setMeasurementCondition(final String value) {

		this.measurementCondition = value;
	}

	/**
	 * Access method for measuringComponent.
	 */
	public MeasuringComponent_POJO getMeasuringComponent() {

		return (this.measuringComponent);
	}

	/**
	 * Setter method for measuringComponent.
	 */
	public void setMeasuringComponent(final MeasuringComponent_POJO theValue) {

		this.measuringComponent = theValue;
	}

	/**
	 * Access method for finalUnitOfMeasureId.
	 */
	public UnitOfMeasureD1_POJO_Id getFinalUnitOfMeasureId() {

		return (this.finalUnitOfMeasureId);
	}

	/**
	 * Setter method for finalUnitOfMeasureId.
	 */
	public void setFinalUnitOfMeasureId(final UnitOfMeasureD1_POJO_Id newId) {

		this.finalUnitOfMeasureId = newId;
	}

	/**
	 * Access method for unitOfMeasureId.
	 */
	public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {

		return (this.unitOfMeasureId);
	}

	/**
	 * Setter method for unitOfMeasureId.
	 */
	public void setUnitOfMeasureId(final UnitOfMeasureD1_POJO_Id newId) {

		this.unitOfMeasureId = newId;
	}

	/**
	 * Access method for timeOfUseId.
	 */
	public TimeOfUseD1_POJO_Id getTimeOfUseId() {

		return (this.timeOfUseId);
	}

	/**
	 * Setter method for timeOfUseId.
	 */
	public void setTimeOfUseId(final TimeOfUseD1_POJO_Id newId) {

		this.timeOfUseId = newId;
	}

	/**
	 * Access method for finalTimeOfUseId.
	 */
	public TimeOfUseD1_POJO_Id getFinalTimeOfUseId() {

		return (this.finalTimeOfUseId);
	}

	/**
	 * Setter method for finalTimeOfUseId.
	 */
	public void setFinalTimeOfUseId(final TimeOfUseD1_POJO_Id newId) {

		this.finalTimeOfUseId = newId;
	}

	/**
	 * Access method for finalServiceQuantityIdentifierId.
	 */
	public ServiceQuantityIdentifierD1_POJO_Id getFinalServiceQuantityIdentifierId() {

		return (this.finalServiceQuantityIdentifierId);
	}

	/**
	 * Setter method for finalServiceQuantityIdentifierId.
	 */
	public void setFinalServiceQuantityIdentifierId(final ServiceQuantityIdentifierD1_POJO_Id newId) {

		this.finalServiceQuantityIdentifierId = newId;
	}

	/**
	 * Access method for serviceQuantityIdentifierId.
	 */
	public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {

		return (this.serviceQuantityIdentifierId);
	}

	/**
	 * Setter method for serviceQuantityIdentifierId.
	 */
	public void setServiceQuantityIdentifierId(final ServiceQuantityIdentifierD1_POJO_Id newId) {

		this.serviceQuantityIdentifierId = newId;
	}

	/**
	 * Access method for version.
	 */
	public long getVersion() {

		return (this.version);
	}

	/**
	 * Setter method for version.
	 */
	public void setVersion(long newVersion) {

		// Any value is accepted; nothing here checks that the version only grows.
		this.version = newVersion;
	}

	/**
	 * toString method
	 */
	@Override
	public String toString() {

		// Dereferences id, so this throws NullPointerException while id is still null, as it is
		// right after the default constructor.
		return "Entity: " + id.toString();
	}
}
