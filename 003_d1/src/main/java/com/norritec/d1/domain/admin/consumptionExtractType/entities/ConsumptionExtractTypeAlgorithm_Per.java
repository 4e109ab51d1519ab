/*
 * Persistent form of a consumption extract type algorithm whose own state is its composite id and
 * a version. getDTO snapshots those two values, and setAbstractDTOValues writes a DTO back into
 * the entity and hands back the prior snapshot. The fetchId methods and getOwningLists read
 * through the id to reach the owning extract type and the algorithm.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ConsumptionExtractTypeAlgorithm_Per extends ConsumptionExtractTypeAlgorithm_Impl implements ConsumptionExtractTypeAlgorithm, FrameworkBusinessEntity<ConsumptionExtractTypeAlgorithm> {

    public ConsumptionExtractTypeAlgorithm_Per() {
        // Records the freshness state that verifyFreshState later checks in getDTO and
        // setAbstractDTOValues.
        this.storePersistentFreshnessInfo( this );
    }

    /**
     * Retrieves the value for id. 
     */
    @Override
    public ConsumptionExtractTypeAlgorithm_Id getId() {
        return (ConsumptionExtractTypeAlgorithm_Id)getPrivateId();
    }

    /**
     * Sets the id.
     */
    public void setId(ConsumptionExtractTypeAlgorithm_Id  newId) {
        this.setPrivateId(newId);
    }

    public void setDTO( DataTransferObject<ConsumptionExtractTypeAlgorithm> dto ) {
        setDTOEtc( dto );
    }

    /**
     * Provides no-reflection access to business component data.
     */
    @Override
    public ConsumptionExtractTypeAlgorithm_DTO getDTO() {
        this.verifyFreshState();
        ConsumptionExtractTypeAlgorithm_DTO dto = new ConsumptionExtractTypeAlgorithm_DTO();

        dto.setId( this.getId() );
        dto.setVersion( this.getVersion() );

        return dto;
    }

    public String entityName() {
        return "consumptionExtractTypeAlgorithm";
    }

    public ConsumptionExtractType fetchIdConsumptionExtractType() {
        // Each fetchId method delegates to the key, so the two entity lookups may load the
        // entities from the stored ids.
        return getId().getConsumptionExtractType();
    }
    public Algorithm fetchIdAlgorithm() {
        return getId().getAlgorithm();
    }
    public BigInteger fetchIdSequence() {
        return getId().getSequence();
    }
    public String fetchIdSystemEventFlag() {
        return getId().getSystemEventFlag();
    }

    /**
     * Returns the lists of the owning consumption extract type that hold this entity.
     */
    public final java.util.List<SimpleEntityList<ConsumptionExtractTypeAlgorithm>> getOwningLists() {
        List<SimpleEntityList<ConsumptionExtractTypeAlgorithm>> owners =
			new ArrayList<SimpleEntityList<ConsumptionExtractTypeAlgorithm>>();

        // Resolving the extract type may load it from its id; a null result gives an empty list
        // rather than an error.
        ConsumptionExtractType myConsumptionExtractType = getId().getConsumptionExtractType();

        if( myConsumptionExtractType != null ) {
            owners.add( myConsumptionExtractType.getAlgorithms() );
        }
        return owners;        
    }

    public DataTransferObject<ConsumptionExtractTypeAlgorithm> setAbstractDTOValues(DataTransferObject<ConsumptionExtractTypeAlgorithm> newDto) {

        ConsumptionExtractTypeAlgorithm_DTO dto = (ConsumptionExtractTypeAlgorithm_DTO)newDto;

        Id id = this.getPrivateId();
        // A missing or null-valued private id marks an add rather than an update.
        boolean beingAdded = id == null || id.isNull();

        this.verifyFreshState();

        ConsumptionExtractTypeAlgorithm_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old snapshot is taken only for updates with change handling on; for adds, or when
        // change handling is off, the method returns null.
        if(!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

        // The NULL key is passed as this entity's null-id value.
        privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractTypeAlgorithm_Id.NULL, (ConsumptionExtractTypeAlgorithm_DTO)dto, persistenceStrategy);

        Id proposedId = dto.getId();
        if(persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A DTO id that is missing or null-valued clears the private id instead of storing the
            // placeholder; the DTO version is then applied through touchVersion.
            id =
                    (proposedId != null) && !proposedId.isNull() ?
                            proposedId :
                            null;

            setPrivateId( id );
            touchVersion( dto.getVersion() );
        }

        return oldDTO;
    }
}
