/*
 * Base for the usage group entity that fixes its accessors and operations but leaves most bodies
 * to a subclass: those methods throw UnsupportedOperationException until overridden. The two usage
 * operations are abstract and must be implemented. Three methods work here: thisEntity casts to
 * UsageGroup, getSortedCharacteristicsOfType queries the characteristics list, and
 * addLanguageEntity stores a per-language row built from a DTO. getSortedCharacteristicsOfType
 * calls getCharacteristics, which throws here, so it works only once a subclass overrides that
 * accessor.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;

import java.util.List;

public abstract class UsageGroup_Gen extends GenericLocaleDependentBusinessEntity<UsageGroup>
{
    /**
     * Casts this to the UsageGroup interface, so a concrete subclass must implement UsageGroup or
     * the cast throws ClassCastException.
     */
    protected UsageGroup thisEntity()
    {
        return (UsageGroup)this;
    }

    public UsageGroup_Id getId()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public
    String
    getBusinessObjectDataArea()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public
    UsageGroupClassLookup
    getUsageGroupClass()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public
    BusinessObject
    getBusinessObject()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public
    Division_Id
    getDivisionId()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Division fetchDivision()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(UsageGroup_DTO lowestDto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroup_DTO getDTO()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroupCharacteristics getCharacteristics()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List getSortedCharacteristicsOfType(CharacteristicType charType)
    {
        // Selects only the characteristics whose key holds the given type, ordered by the sequence
        // in their key; for example, sequences 3, 1, 2 of one type come back as 1, 2, 3.
        ListFilter charFilter = getCharacteristics().createFilter(
            "where this." + "id.characteristicType = :charType order by this.id.sequence", "UsageGroup_Gen");

        // Binds the charType parameter to the entity; the cast requires the type to be a
        // SimpleKeyedBusinessEntity or a ClassCastException results.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity)charType);
        return charFilter.list();
    }

    public UsageGroupValidDeviceConfigurationTypes getValidDeviceConfigurationTypes()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public
    UsageGroupUsageRule
    getUsageRule()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UsageGroup_Language fetchLanguageEntity()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public Class getLanguageEntityIdClass()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void addLanguageEntity(Language language, DataTransferObject dataObject)
    {
        // Runs verifyFreshState before changing the language rows, then fills a new
        // UsageGroup_Language from the DTO and the language and adds it to the language entities;
        // a DTO that is not a UsageGroup_DTO fails the cast.
        verifyFreshState();
        UsageGroup_Language languageEntity = new UsageGroup_Language();
        languageEntity.setDTO((UsageGroup_DTO)dataObject,language);
        getLanguageEntities().add(languageEntity);
    }
    public String fetchLanguageDescription()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public String fetchLanguageLongDescription()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

	/**
	 * Abstract, so every concrete usage group must supply it; it takes and returns
	 * UsageProcessorData.
	 */
	public abstract UsageProcessorData executeUsageProcessor(UsageProcessorData usageProcessorDataInput);

    public abstract void executeUsageGroupDuplicator(String usageGroupCode);

    /**
     * Overload taking any DTO; like setDTO(UsageGroup_DTO), it throws here until overridden.
     */
    public void setDTO(DataTransferObject<UsageGroup> dto)
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public void delete()
    {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
