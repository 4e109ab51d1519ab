/*
 * Abstract base for the activity type entity, built on a locale-dependent generic entity. Almost
 * every accessor here throws UnsupportedOperationException, so callers rely on a subclass that
 * overrides it. Two methods have working bodies. getSortedCharacteristicsOfType filters the list
 * returned by getCharacteristics to one characteristic type, ordered by sequence.
 * addLanguageEntity builds an ActivityType_Language from a DTO for a given language and adds it to
 * getLanguageEntities. Both therefore depend on the collections that subclasses supply.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;

import java.util.List;

public abstract class ActivityType_Gen extends GenericLocaleDependentBusinessEntity<ActivityType> {

	/**
	 * The cast throws ClassCastException if a subclass does not also implement ActivityType.
	 */
	protected ActivityType thisEntity() {
      return (ActivityType)this;
	}
	
	public ActivityType_Id getId() {
		// Every method that throws like this has no usable behaviour here; only an overriding
		// subclass makes it callable.
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getBusinessObjectDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityTypeCategoryLookup getActivityTypeCategory() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public ActivityTypeStatusLookup getActivityTypeStatus() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public java.lang.String getExternalActivityType() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getRelatedTransactionBO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public BusinessObject getBusinessObject() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public void setDTO(ActivityType_DTO lowestDto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	public ActivityType_DTO getDTO() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	public ActivityTypeCharacteristics getCharacteristics() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
	
	/**
	 * Filters the characteristics list to rows whose id has the bound characteristic type, ordered
	 * by sequence; for example, rows of type X with sequences 20 and 10, plus one row of type Y,
	 * come back as the X rows with sequence 10 first, then 20.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType) {
	    ListFilter<ActivityTypeCharacteristic> charFilter =
	        (ListFilter<ActivityTypeCharacteristic>) getCharacteristics().createFilter(
	            "where this.id.characteristicType = :charType order by this.id.sequence",
	            "ActivityType_Gen");
	    
	    // The characteristic type is bound to the named parameter, so it must also be a
	    // SimpleKeyedBusinessEntity, or this cast throws ClassCastException.
	    charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
	    
	    return charFilter.list();
	}
	
	public ActivityTypeActivityAdjustmentTypes getActivityAdjustmentTypes() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	
    public ActivityType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Checks freshness before building the new row. The DTO must be an ActivityType_DTO or the
        // cast below throws; the new language entity gets its values from that DTO and the given
        // language before it joins the language entities.
        verifyFreshState();
        ActivityType_Language languageEntity = new ActivityType_Language();
        languageEntity.setDTO((ActivityType_DTO) dto, language);
        getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
	public void setDTO(DataTransferObject<ActivityType> dto) {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

	}
	
    public void delete() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
