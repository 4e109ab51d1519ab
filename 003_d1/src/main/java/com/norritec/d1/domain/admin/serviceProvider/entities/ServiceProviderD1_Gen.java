/*
 * Base for the service provider entity. Almost every accessor, both DTO methods, delete and the
 * language lookups throw UnsupportedOperationException, so they work only where a subclass
 * overrides them. Its own logic builds on those overrides. Two queries filter the characteristic
 * collections returned by the getters: one sorts by sequence and one picks the row in effect at
 * the process date. addLanguageEntity builds a language row from a DTO and adds it to the
 * inherited language entities.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ServiceProviderTypeLookup;

import java.util.List;

public abstract class ServiceProviderD1_Gen
	extends
		GenericLocaleDependentBusinessEntity<ServiceProviderD1> {

	/**
	 * Casts this to ServiceProviderD1, so a subclass that does not implement it fails here with
	 * ClassCastException.
	 */
	protected ServiceProviderD1 thisEntity() {
		return (ServiceProviderD1) this;
	}

	public ServiceProviderD1_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	// Access Methods
	public String getSprExtRefId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getProductExternalId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public DateTime getCreationDateTime() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceProviderTypeLookup getServiceProviderType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public NotificationExternalId_Id getNotificationExternalId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public NotificationExternalId fetchNotificationExternal() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	// DTO tooling
	public void setDTO(ServiceProviderD1_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ServiceProviderD1_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
  public ServiceProviderD1ServiceProviderCharacteristics getServiceProviderCharacteristics()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List getSortedServiceProviderCharacteristicsOfType(CharacteristicType charType)
  {
    // Filters by type and sorts by sequence in ascending order, so sequences 3, 1 and 2 of one
    // type come back as 1, 2, 3. getServiceProviderCharacteristics must be overridden, or this
    // call throws first.
    ListFilter charFilter = getServiceProviderCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "ServiceProviderD1_Gen");
    // The cast fails if the given CharacteristicType is not also a SimpleKeyedBusinessEntity.
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    return charFilter.list();
  }

	
  public ServiceProviderD1ProcessingMethod getProcessingMethod()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceProviderD1ServiceProviderDateBasedCharacteristic getServiceProviderDateBasedCharacteristic()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ServiceProviderDateBasedCharacteristic getEffectiveServiceProviderDateBasedCharacteristic(CharacteristicType charType)
  {
    // Keeps the row of the given type whose effective date is the latest one not after :date, for
    // this same service provider. With rows effective on days D1 < D2 < D3 and a bound date
    // between D2 and D3, the subquery gives D2 and that row is chosen. A row dated exactly on the
    // bound date counts, because the test is <=.
    ListFilter charFilter = getServiceProviderDateBasedCharacteristic().createFilter("where this.id.characteristicType = :charType and this.id.effectiveDate = " + "     (select max(other.id.effectiveDate) from ServiceProviderDateBasedCharacteristic other       " +
"     where other.id.characteristicType = :charType and" + "                  other.id.serviceProvider = this.id.serviceProvider and" + "                  other.id.effectiveDate <= :date)", "ServiceProviderD1_Gen");
    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // Binds only the date part of getProcessDateTime.
    charFilter.bindDate("date", getProcessDateTime().getDate());
    // Takes the first row only; type and effective date are both part of the child key, so at most
    // one row per provider matches.
    ServiceProviderDateBasedCharacteristic result = (ServiceProviderDateBasedCharacteristic)charFilter.firstRow();
    return result;
  }

	
   // Language 
	public ServiceProviderD1_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void addLanguageEntity( Language language, DataTransferObject dto) {
		// The freshness check runs before anything is built, so if it throws, no language row has
		// been added.
		verifyFreshState();
		ServiceProviderD1_Language languageEntity = new ServiceProviderD1_Language();
		// The row's key comes from the DTO's id and this language, and its description from the
		// DTO's language description.
		languageEntity.setDTO((ServiceProviderD1_DTO) dto, language);
		// Added only after setDTO, so the row enters the collection with its key already set.
		getLanguageEntities().add(languageEntity);
	}
	
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	

	public void setDTO(DataTransferObject<ServiceProviderD1> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

}
