/*
 * Base for the activity type entity, built on the locale-dependent entity support. Most accessors,
 * the DTO methods, the child collection getters and delete throw UnsupportedOperationException
 * here and work only once a subclass overrides them. The two concrete operations depend on such
 * overrides: the sorted characteristic lookup needs getCharacteristics, and adding a language
 * entity needs the inherited getLanguageEntities.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.d1.api.lookup.ActivityTypeCategoryLookup;
import com.norritec.d1.api.lookup.ActivityTypeStatusLookup;
import com.norritec.d1.api.lookup.ServicePointDeviceConditionSourceLookup;
import com.norritec.d1.api.lookup.ThrottleOptionLookup;

public abstract class ActivityType_Gen extends com.norritec.base.support.api.GenericLocaleDependentBusinessEntity<ActivityType> {

    protected ActivityType thisEntity() {
        // The cast holds only when the concrete class also implements ActivityType.
        return (ActivityType) this;
    }

    /**
     * Each stub like this one fails with UnsupportedOperationException unless a subclass overrides
     * it, so callers must hold an instance of such a subclass.
     */
    public ActivityType_Id getId() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public java.lang.String getBusinessObjectDataArea() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ActivityTypeCategoryLookup getActivityTypeCategory() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ActivityTypeStatusLookup getActivityTypeStatus() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public java.lang.String getExternalActivityType() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ServicePointDeviceConditionSourceLookup getServicePointDeviceConditionSource() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ThrottleOptionLookup getThrottleOption() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public com.norritec.base.domain.common.businessObject.BusinessObject getRelatedTransactionBO() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public void setDTO(ActivityType_DTO lowestDto) { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ActivityType_DTO getDTO() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ActivityTypeCharacteristics getCharacteristics() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

    public java.util.List getSortedCharacteristicsOfType(com.norritec.base.domain.common.characteristicType.CharacteristicType charType) {
        // The filter text selects characteristics by the characteristic type part of their id and
        // orders them by the sequence part; the second argument is passed through unchanged.
        ListFilter charFilter = this.getCharacteristics().createFilter("where this.id.characteristicType = :charType order by this.id.sequence", "ActivityType_Gen");
        // Binds charType as an entity parameter after casting it to SimpleKeyedBusinessEntity; a
        // type that is not one raises ClassCastException.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Returns the matches in sequence order, so sequences 5, 1 and 2 come back as 1, 2, 5
        // whatever order they were stored in.
        return charFilter.list();
    }

    public ActivityTypeFieldTaskTypes getFieldTaskTypes() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ActivityTypeActivityAdjustmentTypes getActivityAdjustmentTypes() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public ActivityTypeDivisions getDivisions() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

    public ActivityType_Language fetchLanguageEntity() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

    public Class getLanguageEntityIdClass() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

    public void addLanguageEntity(com.norritec.base.domain.common.language.Language language, com.norritec.base.api.DataTransferObject dto) {
        // verifyFreshState runs first, before any language row is built or added.
        verifyFreshState();
        ActivityType_Language languageEntity = new ActivityType_Language();
        // The DTO is cast to ActivityType_DTO and set on the new language entity together with the
        // given language; any other DTO type raises ClassCastException.
        languageEntity.setDTO((ActivityType_DTO)dto, language);
        // The new row is added to the inherited language entity collection; nothing here checks
        // for an existing row with the same language.
        getLanguageEntities().add(languageEntity);
    }
    public java.lang.String fetchLanguageDescription() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }

    public void setDTO(com.norritec.base.api.DataTransferObject<ActivityType> dto) { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
    public void delete() { throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); }
}
