package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import java.util.List;

/**
 * Entity class for Service Point Type.
 */
public abstract class ServicePointTypeD1_Gen extends
		GenericLocaleDependentBusinessEntity<ServicePointTypeD1> {
	/**
	 * For internal use - suppress warning.
	 */
	@SuppressWarnings("unchecked")
	protected ServicePointTypeD1 thisEntity() {
		// Casts this object. The cast is unchecked and fails at run time for a subclass that does
		// not implement ServicePointTypeD1.
		return (ServicePointTypeD1) this;
	}

	/**
	 * Returns the ID typed as the entity's ID class.
	 */
	public ServicePointTypeD1_Id getId() {
		// This base accessor always throws UnsupportedOperationException unless a subclass
		// overrides it. The same holds for every other method here whose body only throws.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'Parent Service Point Indicator' */
	public ParentServicePointIndicatorLookup getParentServicePointIndicator() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'Business object Data Area' */
	public String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'Service Point Category' */
	public ServicePointCategoryLookup getServicePointCategory() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'Master Business Object' */
	public BusinessObject getMasterBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'Extendable Business Object' */
	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'D1 Service Type' */
	public ServiceTypeD1 getServiceType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Set DTO to the entity.
	 * 
	 * @param lowestDto
	 *            Data transfer object to load the entity
	 */
	public void setDTO(ServicePointTypeD1_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Get the data transfer object from this entity.
	 */
	@Override
	public ServicePointTypeD1_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/** 'Characteristics': Characteristics child collection */
	public ServicePointTypeD1Characteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns sorted collection of characteristics of the given type.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
		// Keeps the rows whose characteristic type equals charType, ordered by sequence. Because
		// it calls getCharacteristics, it throws unless that method is overridden.
		ListFilter charFilter = getCharacteristics().createFilter(
				"where this.id.characteristicType = :charType order by this.id.sequence", "ServicePointTypeD1_Gen"); //$NON-NLS-1$
		// charType is cast to SimpleKeyedBusinessEntity so it can be bound as an entity parameter.
		// A type that is not one fails with ClassCastException.
		charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType); //$NON-NLS-1$
		return charFilter.list();
	}

	/** 'Device Types': Device Types child collection */
	public ServicePointTypeD1DeviceTypes getDeviceTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * 'Language': The entity associated with a specific language.
	 */
	public ServicePointTypeD1_Language fetchLanguageEntity() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public Class getLanguageEntityIdClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Freshness is checked before the child is built. The child gets its key from the DTO's ID
	 * plus the language's ID before it is added to the language collection.
	 */
	public void addLanguageEntity(Language language, DataTransferObject dto) {
		verifyFreshState();
		ServicePointTypeD1_Language languageEntity = new ServicePointTypeD1_Language();
		// The parameter is typed as DataTransferObject, but it must be a ServicePointTypeD1_DTO or
		// this cast throws.
		languageEntity.setDTO((ServicePointTypeD1_DTO) dto, language);
		getLanguageEntities().add(languageEntity);
	}

	/** 'Language Description' */
	public String fetchLanguageDescription() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Set DTO to the entity.
	 */
	public void setDTO(DataTransferObject<ServicePointTypeD1> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Delete the entity.
	 */
	public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
}
