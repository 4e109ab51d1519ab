/*
 * Holds the persistent state of one measuring component set dimension (source type, XML data area,
 * missing-data lookup, source entity and column) on top of MeasuringComponentSetDimension_Impl.
 * Every getter and getDTO first call verifyFreshState, while the plain setters write their fields
 * without that check. setAbstractDTOValues is the write path: when an existing entity is changed
 * with change handling on, it first takes a DTO snapshot of the current values. It then lets the
 * persistence strategy apply the new DTO, and copies the DTO into the fields only if the strategy
 * asks for it. The identity is a composite of the owning set and a sequence, which also ties the
 * entity to its parent's dimensions list.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

/**
 * Adds the persistent fields and the DTO round trip to the Impl superclass;
 * FrameworkBusinessEntity is typed on the entity interface, not on this class.
 */
public class MeasuringComponentSetDimension_Per
        extends com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension_Impl
        implements com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension,
        com.norritec.base.support.api.FrameworkBusinessEntity<com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension> {

    //  PERSISTENT ATTRIBS  ---------------------------------------------------
    private java.lang.String sourceType;
    /**
     * Kept as a DOM Document reference; getDTO and setAbstractDTOValues pass this reference along
     * as is within this class.
     */
    private org.w3c.dom.Document businessObjectXMLDataArea;
    private com.norritec.d1.api.lookup.MissingDataLookup missingData;
    private java.lang.String sourceEntity;
    private java.lang.String column;


    //  CONSTRUCTOR  ---------------------------------------------------------
    public MeasuringComponentSetDimension_Per() {
        super();
        // Records freshness info for this instance right after the superclass is built, before any
        // getter can run its verifyFreshState check.
        storePersistentFreshnessInfo(this);
    }

    //  ACCESSORS  -----------------------------------------------------------
    /**
     * Implements abstract method defined in {@link com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension_Impl}
     */
    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension_Id getId() {
        // The private id is held with the general Id type, so this cast assumes a
        // MeasuringComponentSetDimension_Id was stored, as setId does.
        return (com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension_Id) getPrivateId();
    }

    public void setId(com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension_Id newId) {
        setPrivateId(newId);
    }

    @Override
    public java.lang.String getSourceType() {
        // Each getter checks freshness before returning its field; the matching setter below
        // writes the field with no such check.
        verifyFreshState();
        return sourceType;
    }

    /**
     * @param value New value
     */
    public void setSourceType(java.lang.String value) {
        this.sourceType = value;
    }

    @Override
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;
    }

    /**
     * @param value New value
     */
    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) {
        this.businessObjectXMLDataArea = value;
    }

    @Override
    public com.norritec.d1.api.lookup.MissingDataLookup getMissingData() {
        verifyFreshState();
        return missingData;
    }

    /**
     * @param value New value
     */
    public void setMissingData(com.norritec.d1.api.lookup.MissingDataLookup value) {
        this.missingData = value;
    }

    @Override
    public java.lang.String getSourceEntity() {
        verifyFreshState();
        return sourceEntity;
    }

    /**
     * @param value New value
     */
    public void setSourceEntity(java.lang.String value) {
        this.sourceEntity = value;
    }

    @Override
    public java.lang.String getColumn() {
        verifyFreshState();
        return column;
    }

    /**
     * @param value New value
     */
    public void setColumn(java.lang.String value) {
        this.column = value;
    }


    //  DTO INTERROGATOR/LOADER  ---------------------------------------------
    public void setDTO(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension> dto) {
        // Loading goes through the inherited setDTOEtc rather than straight into the fields.
        setDTOEtc(dto);
    }

    /**
     * Generate and return data transfer object for this entity
     *
     * @return DTO object
     */
    public MeasuringComponentSetDimension_DTO getDTO() {
        // Builds a new DTO from the current id, fields and version after a freshness check;
        // setAbstractDTOValues uses it for the pre-change snapshot, so it must run before the
        // fields are overwritten.
        verifyFreshState();
        MeasuringComponentSetDimension_DTO dto = new MeasuringComponentSetDimension_DTO();
        dto.setId(getId());
        dto.setSourceType(sourceType);
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setMissingData(missingData);
        dto.setSourceEntity(sourceEntity);
        dto.setColumn(column);
        dto.setVersion(getVersion());
        return dto;
    }


    //  ABSTRACT METHODS TO BE IMPLEMENTED BY CONCRETE SUBCLASS(ES)  ---------
    /**
     * The name of this entity
     */
    public java.lang.String entityName() {
        // Fixed name for this entity type, the same whatever the instance state.
        return "measuringComponentSetDimension";
    }


    //  ABSTRACT METHODS TO BE IMPLEMENTED BY CONCRETE SUBCLASS(ES)  ---
    @Override
    // from interface com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension
    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet fetchIdMeasuringComponentSet() {
        // Reads the parent set from the composite id, so an id must already be set.
        return getId().getMeasuringComponentSet();
    }

    public java.math.BigInteger fetchIdSequence() {
        return getId().getSequence();
    }


    //  ABSTRACT METHODS FROM PARENT(S) TO BE IMPLEMENTED BY CONCRETE SUBCLASS(ES)  ---------
    public final java.util
            .List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension>> getOwningLists() {
        // The parent's dimensions list is the only owning list; when the id carries no parent set
        // the result is an empty list, never null. getId() is dereferenced directly, so the id
        // itself must be set.
        java.util.List<com.norritec.base.api.SimpleEntityList<com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension>> owners = new java.util.ArrayList<>();
        MeasuringComponentSet myMeasuringComponentSet = getId().getMeasuringComponentSet();
        if (myMeasuringComponentSet != null) {
            owners.add(myMeasuringComponentSet.getDimensions());
        }
        return owners;
    }


    /**
     * @param newDto
     * @return displacedData
     */
    public com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension>
    setAbstractDTOValues(com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSetDimension> newDto) {
        // Throws ClassCastException for any DTO that is not a MeasuringComponentSetDimension_DTO.
        MeasuringComponentSetDimension_DTO dto = (MeasuringComponentSetDimension_DTO) newDto;

        //  Check if we are adding
        boolean beingAdded = getPrivateId() == null || getPrivateId().isNull();

        //  Ensure that we have current data
        verifyFreshState();

        //  Test for un-persisted change and get a displaced DTO if appropriate (i.e., if we should be handling changes)
        MeasuringComponentSetDimension_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        // The entity counts as being added when its private id is null or a null id; when adding,
        // or when the session disables change handling, no snapshot is taken and the method
        // returns null.
        boolean isStandardMaintenance = !beingAdded && !frameworkSession.isChangeHandlingDisabled();
        if (isStandardMaintenance) {
            // Taken before the persistence strategy runs, so it holds the values about to be
            // displaced.
            oldDTO = getDTO();
        }

        //  Call methods on this instance's PersistenceStrategy to set attribute/property values
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Hands the adding flag, the dimension's NULL id constant and the DTO to the strategy
        // before this instance's own fields are touched.
        privateSetAbstractDTOValuesMiddle(beingAdded,
                MeasuringComponentSetDimension_Id.NULL,
                dto,
                persistenceStrategy);

        // concrete setter for private Id due to difficult genericized type
        Id proposedId = dto.getId();
        boolean setInternalValuesFromSetDto = persistenceStrategy.shouldSetInternalValuesFromSetDto();

        // The strategy decides whether the fields mirror the DTO; when it answers false the fields
        // and version keep their old values here.
        if (setInternalValuesFromSetDto) {
            // A null or null-valued proposed id is stored as plain null, so a later call again
            // treats the entity as being added.
            setPrivateId((proposedId != null && !proposedId.isNull()) ? proposedId : null);
            this.setSourceType(dto.getSourceType());
            setBusinessObjectXMLDataArea(dto.getBusinessObjectXMLDataArea());
            this.setMissingData(dto.getMissingData());
            this.setSourceEntity(dto.getSourceEntity());
            this.setColumn(dto.getColumn());

            // The version is updated last, after every attribute has been copied.
            touchVersion(dto.getVersion());
        }

        // Null when adding or with change handling disabled; otherwise the values held before this
        // call.
        return oldDTO;
    }


}
