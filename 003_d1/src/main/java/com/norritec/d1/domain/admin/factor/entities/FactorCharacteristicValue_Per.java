package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistence-side entity. It holds the raw set of factor values and builds a list view over that
 * set the first time the list is asked for.
 */
public class FactorCharacteristicValue_Per extends FactorCharacteristicValue_Impl implements FactorCharacteristicValue, FrameworkBusinessEntity<FactorCharacteristicValue> {
    /**
     * Starts as an empty set rather than null, so the first list view wraps a real set.
     */
    private Set<com.norritec.d1.domain.admin.factorValue.entities.FactorValue> factorValue =
            new HashSet<com.norritec.d1.domain.admin.factorValue.entities.FactorValue>();
    
    // Lazily created list wrapper around the raw factor value set
    private FactorCharacteristicValueFactorValue factorValueList;
    
    /**
     * Default constructor for FactorCharacteristicValue_Per. This simply stores persistent freshness information.
     */
    public FactorCharacteristicValue_Per() {
        super();
        storePersistentFreshnessInfo(this);
    }
    
    /**
     * Property getter for 'id'. This gets the Id property on the FactorCharacteristicValue.
     * 
     * @return FactorCharacteristicValue_Id
     */
    public FactorCharacteristicValue_Id getId() {
        return (FactorCharacteristicValue_Id) getPrivateId();
    }
    
    /**
     * Property setter for 'id'. This sets the Id property on the FactorCharacteristicValue.
     * 
     * @param newId
     *            FactorCharacteristicValue_Id
     */
    public void setId(FactorCharacteristicValue_Id newId) {
        setPrivateId(newId);
    }
    
    /**
     * DTO setter for populating FactorCharacteristicValue entity.
     * 
     * @param dto
     *            - DTO representing FactorCharacteristicValue
     */
    public void setDTO(DataTransferObject<FactorCharacteristicValue> dto) {
        setDTOEtc(dto);
    }
    
    /**
     * DTO getter for returning FactorCharacteristicValue entity. This returns a DTO of the FactorCharacteristicValue
     * with its id and version set.
     * 
     * @return FactorCharacteristicValue_DTO
     */
    public FactorCharacteristicValue_DTO getDTO() {
        verifyFreshState();
        FactorCharacteristicValue_DTO dto = new FactorCharacteristicValue_DTO();
        dto.setId(getId());
        dto.setVersion(getVersion());
        return dto;
    }
    
    /**
     * Returns the name of this FactorCharacteristicValue entity.
     *
     */
    public String entityName() {
        return "factorCharacteristicValue";
    }
    
    /**
     * Returns list of FactorValue objects on FactorCharacteristicValue_Per.
     * 
     * @return FactorCharacteristicValueFactorValue
     */
    public FactorCharacteristicValueFactorValue getFactorValue() {
        verifyFreshState();
        // The view is built once and then kept. When the set is replaced later, setRawFactorValue
        // pushes the new set into this same view instead of building a new one.
        if (this.factorValueList == null) {
            this.factorValueList = new FactorCharacteristicValueFactorValue_Gen(this, this.factorValue);
        }
        return this.factorValueList;
    }
    
    /**
     * Gets set of all FactorValue entities.
     * 
     * @return Set< FactorValue >
     */
    public Set<com.norritec.d1.domain.admin.factorValue.entities.FactorValue> getRawFactorValue() {
        return this.factorValue;
    }
    
    /**
     * Sets set of all FactorValue entities.
     * 
     * @param newSet
     *            Set< FactorValue >
     */
    public void setRawFactorValue(Set<com.norritec.d1.domain.admin.factorValue.entities.FactorValue> newSet) {
        this.factorValue = newSet;
        // An existing view still points at the old set, so it must be given the new one. Otherwise
        // getFactorValue would keep showing stale members.
        if (this.factorValueList != null) {
            ((EntityList) this.factorValueList).updateRawList(this.factorValue);
        }
    }
        
    /*
     * ENTITY COMPOSITE ID SUPPORT
     */
    // ----------------- fetchIdFactor -----------------
    
    /**
     * Returns FactorCharacteristicValue's primary key field: factor
     * 
     */
    public Factor fetchIdFactor() {
        return getId().getFactor();
    }
    
    // ----------------- fetchIdFactorCharacteristicType -----------------
    
    /**
     * Returns FactorCharacteristicValue's primary key field: factorCharacteristicType
     * 
     */
    public CharacteristicType fetchIdFactorCharacteristicType() {
        return getId().getFactorCharacteristicType();
    }
    
    // ----------------- fetchIdFactorCharacteristicValue -----------------
    
    /**
     * Returns FactorCharacteristicValue's primary key field: factorCharacteristicValue
     * 
     */
    public String fetchIdFactorCharacteristicValue() {
        return getId().getFactorCharacteristicValue();
    }
    
    /**
     * The only owning list is the factor's characteristic values. The result is empty when the id
     * carries no factor.
     */
    public final List<SimpleEntityList<FactorCharacteristicValue>> getOwningLists() {
        List<SimpleEntityList<FactorCharacteristicValue>> owners =
                new ArrayList<SimpleEntityList<FactorCharacteristicValue>>();
        
        Factor myFactor = getId().getFactor();
        
        if (myFactor != null) {
            owners.add(myFactor.getCharacteristicValues());
        }
        
        return owners;
    }
    
    /**
     * Applies DTO values to this entity. Returns a snapshot of the state before the change, or
     * null when the entity is new or change handling is disabled.
     */
    public DataTransferObject<FactorCharacteristicValue> setAbstractDTOValues(
            DataTransferObject<FactorCharacteristicValue> newDto) {
        FactorCharacteristicValue_DTO dto = (FactorCharacteristicValue_DTO) newDto;

        Id id = getPrivateId();
        // A missing id and a null-valued id both count as adding a new entity.
        boolean beingAdded = id == null || id.isNull();

        verifyFreshState();

        FactorCharacteristicValue_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();

        // The snapshot must be taken before the middle step overwrites values. Per getDTO, it
        // holds only the id and version.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = (FactorCharacteristicValue_DTO) getDTO();
        }

            PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

        privateSetAbstractDTOValuesMiddle(beingAdded, FactorCharacteristicValue_Id.NULL, dto, persistenceStrategy);

        Id proposedId = (Id) dto.getId();

        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
        // A null-valued proposed id is stored as a plain null, so a later call again treats this
        // entity as being added.
        id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
        setPrivateId(id);
            // The version is taken from the DTO only when the persistence strategy allows internal
            // values to be set.
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
}
