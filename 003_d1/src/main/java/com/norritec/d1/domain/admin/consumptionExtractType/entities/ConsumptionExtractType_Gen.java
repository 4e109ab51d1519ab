/*
 * Base entity class for a consumption extract type, exposing its fields, related entities, child
 * collections and per-language description. Almost every accessor here throws
 * UnsupportedOperationException, so working behaviour depends on a subclass overriding them; only
 * thisEntity, getSortedCharacteristicsOfType and addLanguageEntity have real bodies.
 * getSortedCharacteristicsOfType queries the collection returned by getCharacteristics.
 * addLanguageEntity builds a ConsumptionExtractType_Language from a DTO and adds it to the
 * inherited language entity list.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeFrequencyLookup;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;

import java.util.List;

/**
 * The locale-dependent base class supplies the verifyFreshState and getLanguageEntities calls used
 * below.
 */
public abstract class ConsumptionExtractType_Gen extends GenericLocaleDependentBusinessEntity<ConsumptionExtractType> {

    protected ConsumptionExtractType thisEntity() {
        // Lets shared code treat this object as the concrete entity type; the cast succeeds only
        // when the runtime subclass implements ConsumptionExtractType.
        return (ConsumptionExtractType) this;
    }

    public ConsumptionExtractType_Id getId() {
        // Each stub like this fails when it is called rather than when it is compiled, so a
        // subclass that misses an override shows up only at that call.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractTypeStatusLookup getConsumptionExtractTypeStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeInterval getSecondsPerInterval() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DateTime getExtractThroughDate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Time getExtractCutoffTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractTypeFrequencyLookup getConsumptionExtractTypeFrequency() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getBusinessObjectDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public SubscriptionTypeLookup getSubscriptionType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionRetrievalMethodLookup getConsumptionRetrievalMethod() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getMeasurementCondition() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MultipleConditionResolutionModeLookup getMultipleConditionResolutionMode() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * The business object is exposed directly as an entity with no id getter here, unlike the
     * request type and the other related entities, which each come as an id plus a fetch method.
     */
    public BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public RequestType_Id getRequestTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public RequestType fetchRequestType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UnitOfMeasureD1_Id getUnitOfMeasureId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public UnitOfMeasureD1 fetchUnitOfMeasure() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseMapD1_Id getTimeOfUseMapId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public TimeOfUseMapD1 fetchTimeOfUseMap() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BatchControl_Id getHistoricalCorrectionBatchCtrlId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BatchControl fetchHistoricalCorrectionBatchCtrl() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BatchControl_Id getInitialLoadBatchControlId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public BatchControl fetchInitialLoadBatchControl() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(ConsumptionExtractType_DTO lowestDto) {
        // Takes the concrete DTO type; the setDTO overload further down takes the generic
        // DataTransferObject form, and both throw here.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractType_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Algorithms, characteristics and the four typed child collections below are reachable only
     * through accessors like this, none of which work without an override.
     */
    public ConsumptionExtractTypeAlgorithms getAlgorithms() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractTypeCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List getSortedCharacteristicsOfType(CharacteristicType charType) {
        // Builds the filter on whatever getCharacteristics returns, so this method depends on that
        // accessor being overridden; the query keeps rows whose id.characteristicType equals the
        // bound type and orders them by id.sequence.
        ListFilter charFilter = getCharacteristics().createFilter(
                "where this.id.characteristicType = :charType order by this.id.sequence", "ConsumptionExtractType_Gen");
        // The cast requires the passed CharacteristicType to also be a SimpleKeyedBusinessEntity.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Returns a raw List, so callers cast each element themselves.
        return charFilter.list();
    }

    public ConsumptionExtractTypeUsTypes getUsTypes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractTypeIrreDataFlagMappings getIrreDataFlagMappings() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractTypeMdsTypes getMdsTypes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractTypeSptypes getSptypes() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ConsumptionExtractType_Language fetchLanguageEntity() {
        // fetchLanguageEntity, getLanguageEntityIdClass and fetchLanguageDescription cover the
        // read side of the per-language rows; addLanguageEntity is the only write path defined in
        // this class.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Runs before any language row is built, the same check ConsumptionExtractType_Language
        // makes in getDescription and setDTO.
        verifyFreshState();
        ConsumptionExtractType_Language languageEntity = new ConsumptionExtractType_Language();
        // The DTO must actually be a ConsumptionExtractType_DTO or the cast fails; the row takes
        // its id from the DTO's id paired with the given language's id, and its description from
        // getLanguageDescription.
        languageEntity.setDTO((ConsumptionExtractType_DTO) dto, language);
        // Appends the new row to the inherited language list; this method does not look for an
        // existing row with the same language.
        getLanguageEntities().add(languageEntity);
    }

    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ConsumptionExtractType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void delete() {
        // Deletion is also left to the subclass and throws in this base.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
