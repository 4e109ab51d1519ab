/*
 * Base class for the VeeException entity in which nearly every accessor, including getId, getDTO,
 * both setDTO overloads and delete, throws UnsupportedOperationException, so each must be
 * overridden by a subclass before use. It exposes plain fields, the business object and initial
 * measurement data as whole entities, the other references as an id plus a fetch method, and the
 * characteristics and parameters collections. The one method with real logic,
 * getSortedCharacteristicsOfType, builds a filtered and ordered query on top of getCharacteristics
 * and so works only once that accessor is overridden.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

import java.util.List;

public abstract class VeeException_Gen extends
		AbstractBusinessEntity<VeeException> {
	/**
	 * This method returns "this" cast into this entity's type.
	 */
	protected VeeException thisEntity() {
		// The cast succeeds only when the runtime object implements VeeException; otherwise it
		// throws ClassCastException.
		return (VeeException) this;
	}

	/**
	 * Returns the id of this entity.
	 */
	public VeeException_Id getId() {
		// Throws on every call here; callers get a usable id only from a subclass that overrides
		// this.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	// Basic field accessors
	public ExceptionSeverityLookup getExceptionSeverity() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public OpenCloseLookup getOpenClose() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getStatus() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}
 
	public Date getIlmDate() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Bool getIsEligibleForArchiving() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	// Methods to access referenced instances.
	public BusinessObject getBusinessObject() {
		// Unlike the id-plus-fetch pairs below, the business object and initial measurement data
		// are returned as entities directly, while the DTO holds only their ids.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public InitialMeasurementData getInitialMeasurementData() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public VeeRule_Id getVeeRuleId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public VeeRule fetchVeeRule() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Message_Id getMessageId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public Message fetchMessage() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public ExceptionType_Id getExceptionTypeCodeId() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	public ExceptionType fetchExceptionTypeCode() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method is required to allow setting of fields on the Entity's DTO.
	 * This method needs to be implemented by generated persistence code.
	 */
	public void setDTO(VeeException_DTO lowestDto) {
		// Typed overload, separate from setDTO(DataTransferObject), so overriding one does not
		// cover the other; a call whose argument has the static type VeeException_DTO picks this
		// one.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * Returns a DTO with the information for this business object.
	 */
	@Override
	public VeeException_DTO getDTO() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method returns a collection of fully populated instances of the
	 * Entity's Related entities
	 */
	public VeeExceptionCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method is a sort method for sorting characteristics
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Passed with the query to createFilter as the filter's base name.
		String baseName = "VeeException_Gen";
		StringBuffer queryBuf = new StringBuffer();
		// Builds 'where this.id.characteristicType = :charType order by this.id.sequence', which
		// keeps only rows of the given type and orders them by sequence, ascending by default. For
		// two rows of that type with sequences 20 and 10, the list comes back as 10, then 20.
		queryBuf.append("where this.");
		queryBuf.append("id.characteristicType = :charType ");
		queryBuf.append("order by this.id.sequence");
		ListFilter charFilter = 
				getCharacteristics().createFilter(queryBuf.toString(), baseName);
		// The cast throws ClassCastException if the characteristic type is not a
		// SimpleKeyedBusinessEntity; the bound name must match the :charType placeholder.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// Returns the matched characteristic records as a raw List.
		return charFilter.list();
	}

	/**
	 * This method returns the entity set of VeeExceptionParameters.
	 */
	public VeeExceptionParameters getParameters() {
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method sets the values on this entity from the provided DTO
	 * structure.
	 */
	@Override
	public void setDTO(DataTransferObject<VeeException> dto) {
		// Generic overload declared by the base class; a DTO passed with only the static type
		// DataTransferObject reaches this one, not the typed overload.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

	/**
	 * This method deletes this entity.
	 */
	@Override
	public void delete() {
		// Throws here as well, so deleting works only through a subclass override.
		throw new UnsupportedOperationException(
				"This method should be overridden by generated persistence code");
	}

}
