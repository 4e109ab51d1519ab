package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;

import java.util.List;

/**
 * Provides a generated base for the {@linkplain UsageTransactionException usage transaction exception entity}.
 * <p>
 * The accessors here are overridden by generated persistence code.
 * <br>
 */
public abstract class UsageTransactionException_Gen extends AbstractBusinessEntity<UsageTransactionException> {
	
	public UsageTransactionException_Gen() {
		super();
	}
	
	/**
	 * Returns this instance as the usage transaction exception entity.
	 * <br>
	 * @return This entity.
	 */
	protected UsageTransactionException thisEntity() {
		// The cast holds only because every concrete subclass also implements
		// UsageTransactionException.
		return (UsageTransactionException) this;
	}
	
	/**
	 * Returns the identifier of the usage transaction exception entity.
	 * <br>
	 * @return The ID for this entity.
	 */
	public UsageTransactionException_Id getId() {
		// Every accessor in this class throws UnsupportedOperationException. It works only when
		// persistence code overrides it. UsageTransactionException_Impl overrides none of them, so
		// calling them on it directly throws.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the current status of the usage transaction exception.
	 * <br>
	 * @return The value for this attribute.
	 */
	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the date and time when the status of the usage transaction exception was last changed.
	 * <br>
	 * @return The value for this attribute.
	 */
	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the severity of the usage transaction exception.
	 * <br>
	 * @return The value for this attribute.
	 */
	public ExceptionSeverityLookup getExceptionSeverity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the ILM date of the usage transaction exception.
	 * <br>
	 * @return The value for this attribute.
	 */
	public Date getIlmDate() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns whether the usage transaction exception is eligible for archiving.
	 * <br>
	 * @return The value for this attribute.
	 */
	public Bool getIsEligibleForArchiving() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the date and time when the usage transaction exception record was created.
	 * <br>
	 * @return The value for this attribute.
	 */
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Gets the open/close indicator for the usage transaction exception.
	 * <br>
	 * @return The value for this attribute.
	 */
	public OpenCloseLookup getOpenClose() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the business object data area of the usage transaction exception.
	 * <br>
	 * @return The value for this attribute.
	 */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the referenced {@linkplain com.norritec.base.domain.common.businessObject.BusinessObject business object instance} of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The value for this attribute.
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
		// The business object and the usage are returned as entities. The usage rule, message,
		// status reason and exception type are exposed as an id plus a fetch method. This matches
		// how the POJO maps them: the first two as objects, the rest as ids.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the referenced {@linkplain UsageTransaction usage entity instance} of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The value for this attribute.
	 */
	public UsageTransaction getUsage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the identifier of the usage rule of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The identifier for this entity.
	 */
	public com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id getUsageRuleId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the referenced {@linkplain com.norritec.d1.domain.admin.usageRule.entities.UsageRule usage rule entity instance} of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The value for this attribute.
	 */
	public com.norritec.d1.domain.admin.usageRule.entities.UsageRule fetchUsageRule() {
		// Unlike the DTO version, this one has no body here and throws until it is overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the identifier of the message of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The identifier for this entity.
	 */
	public com.norritec.base.domain.common.message.Message_Id getMessageId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the referenced {@linkplain com.norritec.base.domain.common.message.Message message entity instance} of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The value for this attribute.
	 */
	public com.norritec.base.domain.common.message.Message fetchMessage() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the identifier of the status reason of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The identifier for this entity.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the referenced {@linkplain com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason business object status reason entity instance} of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The value for this attribute.
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the identifier of the usage transaction exception type of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The identifier for this entity.
	 */
	public com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id getUsageTransactionExceptionTypeId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Get the referenced {@linkplain com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType usage transaction exception type entity instance} of the {@linkplain UsageTransactionException usage transaction exception entity}.
	 * <br>
	 * @return The value for this attribute.
	 */
	public com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType fetchUsageTransactionExceptionType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Aligns the {@linkplain UsageTransactionException usage transaction exception entity} with the given DTO.
	 * @param lowestDto The DTO object with which to align the entity.
	 */
	public void setDTO(UsageTransactionException_DTO lowestDto) {
		// This is one of two setDTO overloads. A caller holding a UsageTransactionException_DTO
		// binds to this one at compile time, so both must be overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Return a DTO for this entity.
	 * <br>
	 * @return The DTO that represents this entity.
	 */
	@Override
	public UsageTransactionException_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Gets the child collection 'characteristics', an {@linkplain UsageTransactionExceptionCharacteristics instance} for the usage transaction exception.
	 * <br>
	 * @return The singular instance for the child collection.
	 */
	public UsageTransactionExceptionCharacteristics getCharacteristics() {
		// getSortedCharacteristicsOfType depends on this method, so it throws as well until this
		// is overridden.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Returns the characteristics of the {@linkplain UsageTransactionException usage transaction exception entity} of type <code>charType</code>, sorted by 'sequence'.
	 * <br>
	 * @return The matching characteristics. It may be empty.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// This is the only method in the class with a body. It keeps characteristics whose key
		// type equals the bound type and orders them by the key sequence, ascending. The second
		// argument is the name the filter is registered under.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "UsageTransactionException_Gen");
		// The bind name must match ":charType" in the query. The cast throws ClassCastException if
		// charType is not a SimpleKeyedBusinessEntity.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The result is a raw List of characteristic rows. It is empty when none match.
		return charFilter.list();
	}
	
	/**
	 * Gets the child collection 'parameters', an {@linkplain UsageTransactionExceptionParameters instance} for the usage transaction exception.
	 * <br>
	 * @return The singular instance for the child collection.
	 */
	public UsageTransactionExceptionParameters getParameters() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Aligns the {@linkplain UsageTransactionException usage transaction exception entity} with the given DTO.
	 * @param lowestDto The DTO object with which to align the entity.
	 */
	public void setDTO(DataTransferObject<UsageTransactionException> lowestDto) {
		// This is the general overload, used when the caller holds the DTO only as
		// DataTransferObject.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Delete the object from the database.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
