/*
 * Base for the facility entity in which almost every accessor throws UnsupportedOperationException
 * and works only when a subclass overrides it. The two methods with real bodies build on those
 * overrides. getEffectiveCharacteristic queries the collection from getCharacteristics for the row
 * of a type in effect at the process date. addLanguageEntity fills a new Facility_Language from a
 * DTO and appends it to the language entities held by the superclass.
 */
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

public abstract class Facility_Gen extends GenericLocaleDependentBusinessEntity<Facility> {
	/**
	 * Casts this object to Facility; a subclass that is not a Facility makes this throw
	 * ClassCastException.
	 */
	protected Facility thisEntity () {
		return (Facility)this;
	}

	public Facility_Id getId () {
		// Calling this or any other throwing accessor on a class that does not override it fails
		// at run time, not at compile time.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getFacilityType () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getStatus () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getCreationDateTime () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DateTime getStatusDateTime () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public String getFacilityDataArea () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ServiceTypeD1 getServiceType () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public TimeZone getTimeZone () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason_Id getStatusReasonId () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObjectStatusReason fetchStatusReason () {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void setDTO(Facility_DTO lowestDto){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Facility_DTO getDTO(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public FacilityCharacteristics getCharacteristics(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public FacilityCharacteristic getEffectiveCharacteristic(CharacteristicType charType) {
		// The subquery finds, for this facility and the given type, the latest effective date not
		// after the bound date, and the outer filter keeps rows with exactly that date. For rows
		// of one type taking effect on days 1, 5 and 9 and a process date of day 7, the day 5 row
		// is chosen.
		ListFilter<FacilityCharacteristic> charFilter = getCharacteristics().createFilter(
				"where this.id.characteristicType = :charType and " +
					"this.id.effectiveDate =      " +  
					"(select max(other.id.effectiveDate) from FacilityCharacteristic other            " +
					"where other.id.characteristicType = :charType and                  " +
					"other.id.facility = this.id.facility and                  " +
					"other.id.effectiveDate <= :date)",
				"Facility_Gen");
		charFilter.bindEntity("charType",charType);
		// Only the date part of the process date time is bound, so a characteristic effective on
		// the process day itself qualifies through the <= comparison.
		charFilter.bindDate("date",this.getProcessDateTime().getDate());
		// If several rows share the chosen type and date, only the first one the filter returns is
		// used.
		FacilityCharacteristic result = charFilter.firstRow();
		return result; 
	}

	public FacilityIdentifiers getIdentifiers(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public FacilityLogs getLogs(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Facility_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void addLanguageEntity(Language language, DataTransferObject<Facility> dto) {
		// Called first, so if it throws, no language row has been created or added.
		verifyFreshState();

		Facility_Language languageEntity = new Facility_Language();
		// The cast requires a Facility_DTO; any other DataTransferObject<Facility> throws
		// ClassCastException here, before the collection is touched.
		languageEntity.setDTO((Facility_DTO)  dto, language);
		getLanguageEntities().add(languageEntity);
	}  	

	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO (DataTransferObject<Facility> dto)  {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void delete(){
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
