package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

/**
 *	This class implements the header logic for the entity: Facility
 */

public abstract class Facility_Gen extends GenericLocaleDependentBusinessEntity<Facility>  {
	protected Facility thisEntity() {
		return (Facility)this;
	}

	//Used to get the composite key of this entity
	public Facility_Id getId() {
		// Except for getEffectiveCharacteristic and addLanguageEntity, every method in this class
		// throws until a persistence subclass overrides it.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to get value for non-key, non-FK property
	public String getFacilityType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getStatusDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getFacilityDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceTypeD1 getServiceType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeZone getTimeZone() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to get value for FK property
	public BusinessObjectStatusReason_Id getStatusReasonId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(Facility_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//This method call is used to gather DTO information from the entity
	public Facility_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to gather child entity or collection. DOES NOT INCLUDE FOREIGN KEY REFERENCES
	public FacilityCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the characteristic of the given type with the latest effective date that is not
	 * after the process date. For example, with rows effective on days 1 and 10 and a process date
	 * of day 5, the day-1 row is returned.
	 */
	public FacilityCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
		// The subquery is limited to this facility, so rows of other facilities cannot raise the
		// maximum date. A row dated exactly on the process date counts.
		ListFilter charFilter = getCharacteristics().createFilter("where this.id.characteristicType = :charType and this.id.effectiveDate =      (select max(other.id.effectiveDate) from FacilityCharacteristic other            where other.id.characteristicType = :charType and                  other.id.facility = this.id.facility and                  other.id.effectiveDate <= :date)", "Facility_Gen");
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// Only the date part of the process time is bound, so a row effective on the process day
		// always qualifies.
		charFilter.bindDate("date", getProcessDateTime().getDate());
		FacilityCharacteristic result = (FacilityCharacteristic)charFilter.firstRow();
		return result;
	}

	//Used to gather child entity or collection. DOES NOT INCLUDE FOREIGN KEY REFERENCES
	public FacilityIdentifiers getIdentifiers() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to gather child entity or collection. DOES NOT INCLUDE FOREIGN KEY REFERENCES
	public FacilityLogs getLogs() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to gather child entity or collection. DOES NOT INCLUDE FOREIGN KEY REFERENCES
	public FacilityFacilityServicePoints getFacilityServicePoints() {
		// FacilityServicePoint_Per.getOwningLists returns this collection as the owner of each
		// facility service point.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to gather language child entity. DOES NOT INCLUDE FOREIGN KEY REFERENCES
	public Facility_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to get Id class of its language entity
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to add language entity
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		// The state is checked before the language list is changed.
		verifyFreshState();
		Facility_Language languageEntity = new Facility_Language();
		// The dto must be a Facility_DTO, or the cast fails. The new row is filled for the given
		// language and then added to this facility's language entities.
		languageEntity.setDTO((Facility_DTO)dto, language);
		this.getLanguageEntities().add(languageEntity);
	}

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(DataTransferObject<Facility> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	//Used to delete entity
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
