package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;
import com.norritec.d1.api.lookup.ImportedSourceLookup;
import com.norritec.d1.api.lookup.IndividuallyManagedByLookup;
import com.norritec.d1.api.lookup.InitiationMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup;
import com.norritec.d1.api.lookup.SeparateLookup;
import com.norritec.d1.api.lookup.SplitDatesLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;

import java.math.BigInteger;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Generated base class of the measuring component set entity.
 */

public abstract class MeasuringComponentSet_Gen
        extends GenericLocaleDependentBusinessEntity<MeasuringComponentSet> {

    // Getter helper to properly return this... interface implementation of subclass
    @SuppressWarnings("unchecked")
    protected MeasuringComponentSet thisEntity() {
        // Almost every accessor in this class throws UnsupportedOperationException. Only an
        // overriding subclass can be called through them. The unchecked cast to
        // MeasuringComponentSet holds only when the runtime object is one.
        return (MeasuringComponentSet) this;
    }

    /**
     * Get the id Key.
     *
     * @return id
     */

    public MeasuringComponentSet_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the status Attribute.
     *
     * @return status
     */

    public String getStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the statusDateTime Attribute.
     *
     * @return statusDateTime
     */

    public DateTime getStatusDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the measuringComponentSetClass Attribute.
     *
     * @return measuringComponentSetClass
     */
    public com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup getMeasuringComponentSetClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the sequence Attribute.
     *
     * @return sequence
     */
    public BigInteger getSequence() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the importedSource Attribute.
     *
     * @return importedSource
     */
    public com.norritec.d1.api.lookup.ImportedSourceLookup getImportedSource() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the separate Attribute.
     *
     * @return separate
     */
    public com.norritec.d1.api.lookup.SeparateLookup getSeparate() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the creationDateTime Attribute.
     *
     * @return creationDateTime
     */

    public DateTime getCreationDateTime() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the managedFormula Attribute.
     *
     * @return managedFormula
     */

    public String getManagedFormula() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the businessObjectXMLDataArea Attribute.
     *
     * @return businessObjectXMLDataArea
     */

    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the initiationMethod Attribute.
     *
     * @return initiationMethod
     */
    public com.norritec.d1.api.lookup.InitiationMethodLookup getInitiationMethod() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the criteriaFormula Attribute.
     *
     * @return criteriaFormula
     */

    public String getCriteriaFormula() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the splitDates Attribute.
     *
     * @return splitDates
     */

    public com.norritec.d1.api.lookup.SplitDatesLookup getSplitDates() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the individuallyManagedBy Attribute.
     *
     * @return individuallyManagedBy
     */
    public com.norritec.d1.api.lookup.IndividuallyManagedByLookup getIndividuallyManagedBy() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the businessObject Attribute.
     *
     * @return businessObject
     */

    public BusinessObject getBusinessObject() {
        // Business object, type and aggregation group are returned as entities. Status reason is
        // returned as an id, and fetchStatusReason gives the entity.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the measuringComponentType Attribute.
     *
     * @return measuringComponentType
     */

    public MeasuringComponentType getMeasuringComponentType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the aggregationGroup Attribute.
     *
     * @return aggregationGroup
     */

    public AggregationGroup getAggregationGroup() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the statusReason Attribute.
     *
     * @return statusReason
     */

    public BusinessObjectStatusReason_Id getStatusReasonId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    // Method to fetch a related ForeignKey
    public BusinessObjectStatusReason fetchStatusReason() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Sets the attributes of this business object from the values in the given data transfer object.
     *
     * @param lowestDto
     */
    public void setDTO(MeasuringComponentSet_DTO lowestDto) {
        // Two setDTO overloads exist. A call whose argument has the static type
        // MeasuringComponentSet_DTO binds to this one. A call through DataTransferObject binds to
        // the one further down.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns a data transfer object populated with the attributes of this business object.
     *
     * @return content
     */
    @Override
    public MeasuringComponentSet_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the helper class for managing relationships for this entity.
     *
     * @return helper
     */
    public MeasuringComponentSetRelationships getRelationships() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the helper class for managing characteristics for this entity.
     *
     * @return helper
     */
    public MeasuringComponentSetCharacteristics getCharacteristics() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * This method returns the characteristics ordered by sequence of the type specified.
     *
     * @param charType
     * @return list
     */
    public List
    getSortedCharacteristicsOfType(CharacteristicType charType) {
        // Depends on getCharacteristics, which throws here unless a subclass overrides it. Results
        // are limited to the given characteristic type and sorted by ascending sequence.
        ListFilter
                charFilter = this
                .getCharacteristics()
                .createFilter(
                        "where this.id.characteristicType = :charType order by this.id.sequence",
                        "MeasuringComponentSet_Gen");
        // The cast throws a ClassCastException before the query runs if charType is not a
        // SimpleKeyedBusinessEntity.
        charFilter.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        return charFilter.list();
    }

    /**
     * Returns the helper class for managing criterias for this entity.
     *
     * @return helper
     */
    public MeasuringComponentSetCriterias getCriterias() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the helper class for managing logs for this entity.
     *
     * @return helper
     */
    public MeasuringComponentSetLogs getLogs() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the helper class for managing dimensions for this entity.
     *
     * @return helper
     */
    public MeasuringComponentSetDimensions getDimensions() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns the helper class for managing participants for this entity.
     *
     * @return helper
     */
    public MeasuringComponentSetParticipants getParticipants() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Fetches data for the current language.
     *
     * @return MeasuringComponentSet_Language
     */
    public MeasuringComponentSet_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");

    }

    /**
     * Returns the Class of the ID of the Language entity.
     *
     * @return the Class of the primary key of the language entity
     */
    public Class
    getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Creates the language data of this entity for the given language.
     *
     * @param language
     * @param languageDTO
     */
    public void addLanguageEntity(Language language, DataTransferObject languageDTO) {
        // verifyFreshState runs before anything is built, so its check applies before any language
        // data exists.
        verifyFreshState();
        MeasuringComponentSet_Language languageEntity = new MeasuringComponentSet_Language();
        // The cast requires languageDTO to be a MeasuringComponentSet_DTO. If the cast or setDTO
        // throws, nothing has been added to the language entities yet.
        languageEntity.setDTO((MeasuringComponentSet_DTO) languageDTO, language);
        // Added only after the entity is filled from the DTO, so the list never holds a
        // half-populated language entity.
        getLanguageEntities().add(languageEntity);
    }

    /**
     * Get the description Attribute.
     *
     * @return description
     */
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the longDescription Attribute.
     *
     * @return longDescription
     */
    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Subclasses must supply the SQL and query builders. Clause strings are passed separately, so
     * their order in each signature must be kept when calling.
     */
    public abstract String
    generateSql(String selectClause, String alias, String joinClause, String orderByClause);

    public abstract PreparedStatement generateQuery(String selectClause, String fromClause, String whereClause,
                                                    String orderByClause, String groupByClause);

    public abstract PreparedStatement generateDimensionPointQuery(String selectClause, String fromClause,
                                                                  String whereClause, String orderByClause, String groupByClause, String dimensionPoint);

    /**
     * The end time comes before the start time in this signature. Passing them in start-then-end
     * order swaps the range.
     */
    public abstract List<IntervalConsumptionData>
    retrieveAggregatedMeasurements(ValueIdentifierTypeLookup associatedValueIdType, DateTime effectiveEndTime,
                                   DateTime effectiveStartTime, String period);

    /**
     * Takes the same parameters in the same order as retrieveAggregatedMeasurements, but returns a
     * list of lists of measurement data.
     */
    public abstract List<List<IntervalConsumptionData>>
    retrieveMCMeasurementArray(ValueIdentifierTypeLookup associatedValueIdType, DateTime effectiveEndTime,
                               DateTime effectiveStartTime, String period);

    /**
     * Populates the attributes of this business object based on the state found in the given data
     * transfer object.
     *
     * @param dto
     */
    public void setDTO(DataTransferObject<MeasuringComponentSet> dto) {
        // Reached only when the argument's static type is the general DataTransferObject.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Deleting throws unless a subclass overrides this method.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}
