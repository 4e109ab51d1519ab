/*
 * Persistent measurement log parameter entity. It keeps the value and type and maps them to and
 * from MeasurementLogParameter_DTO. Both value getters and getDTO call verifyFreshState before
 * reading, but the setters write without that check. setAbstractDTOValues takes a snapshot of the
 * old state and then copies the DTO's id, fields and version when the persistence strategy allows
 * it. The parent log is reached through the composite id, which also names the owning parameter
 * list.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class MeasurementLogParameter_Per extends MeasurementLogParameter_Impl implements MeasurementLogParameter, FrameworkBusinessEntity<MeasurementLogParameter> {
    // Message Parameter
    private String messageParameterValue;
    // Message Parameter Type
    private MessageParameterTypeLookup messageParameterType;

    public MeasurementLogParameter_Per() {
        // Freshness information is recorded at construction, and later verifyFreshState calls
        // compare against it.
        storePersistentFreshnessInfo(this);
    }

    public MeasurementLogParameter_Id getId() {
        return (MeasurementLogParameter_Id)getPrivateId();
    }

    public void setId(MeasurementLogParameter_Id newId) {
        setPrivateId(newId);
    }

    // Message Parameter
    public String getMessageParameterValue() {
        verifyFreshState();
        return messageParameterValue;
    }

    // Message Parameter
    public void setMessageParameterValue(String value) {
        this.messageParameterValue = value;
    }

    // Message Parameter Type
    public MessageParameterTypeLookup getMessageParameterType() {
        verifyFreshState();
        return messageParameterType;
    }

    public void setMessageParameterType(MessageParameterTypeLookup value) {
        this.messageParameterType = value;
    }

    public void setDTO(DataTransferObject<MeasurementLogParameter> dto) {
        setDTOEtc(dto);
    }

    @Override
    public MeasurementLogParameter_DTO getDTO() {
        // Fields are read directly after a single freshness check, so the DTO shows the current
        // in-memory values, including any setter writes not yet saved.
        verifyFreshState();
        MeasurementLogParameter_DTO dto = new MeasurementLogParameter_DTO();

        dto.setId(getId());
        dto.setMessageParameterValue(messageParameterValue);
        dto.setMessageParameterType(messageParameterType);
        dto.setVersion(getVersion());

        return dto;
    }

    public String entityName() {
        return "measurementLogParameter";
    }

    /**
     * Copies the DTO values into this entity and returns the previous DTO,
     * or null when the entity is being added or change handling is disabled.
     */
    public DataTransferObject<MeasurementLogParameter> setAbstractDTOValues(DataTransferObject<MeasurementLogParameter> newDto) {
        // The cast through Object is needed because the generic DTO type cannot be cast directly
        // to the concrete DTO class.
        MeasurementLogParameter_DTO dto = (MeasurementLogParameter_DTO)(Object)newDto;

        boolean beingAdded;

        Id id = getPrivateId();
        // An entity counts as being added when it has no id yet or its id is a null-marker id.
        if ((id == null) || (id.isNull())) {
            beingAdded = true;
        }
        else {
            beingAdded = false;
        }
        verifyFreshState();

        MeasurementLogParameter_DTO oldDTO = null;

        FrameworkSession fwkSession = (FrameworkSession)getSession();

        // The old DTO is taken before any values are copied, so it holds the previous state. It
        // stays null for adds and when the session has change handling disabled.
        if (!beingAdded && !fwkSession.isChangeHandlingDisabled()) {
            oldDTO = getDTO();
        }

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // MeasurementLogParameter_Id.NULL is passed as this entity's null-id marker, together with
        // the add flag, to the shared middle step.
        privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementLogParameter_Id.NULL, dto, persistenceStrategy);

        Id proposedId = dto.getId();

        // If the strategy says no, nothing on this entity changes here and only the old snapshot
        // is returned.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // A missing or null-marker proposed id clears the entity's id instead of storing the
            // marker.
            if ((proposedId == null) || (proposedId.isNull())) {
                id = null;
            }
            else {
                id = proposedId;
            }
            setPrivateId(id);

            this.messageParameterValue = dto.getMessageParameterValue();
            this.messageParameterType = dto.getMessageParameterType();
            // The version comes from the DTO, so a DTO holding an old version passes that value
            // on.
            touchVersion(dto.getVersion());
        }

        return oldDTO;
    }

    public MeasurementLog fetchIdMeasurementLog() {
        // The parent log is resolved by the composite id, which loads it from its log id on first
        // use and caches it.
        return getId().getMeasurementLog();
    }

    public BigInteger fetchIdMessageParameterSequence() {
        return getId().getMessageParameterSequence();
    }

    public final List<SimpleEntityList<MeasurementLogParameter>> getOwningLists() {
        List<SimpleEntityList<MeasurementLogParameter>> owners = new ArrayList<SimpleEntityList<MeasurementLogParameter>>();
        // The owning list is the parent log's parameters collection. If the log cannot be resolved
        // to an entity, the list comes back empty.
        MeasurementLog myMeasurementLog = this.getId().getMeasurementLog();

        if (myMeasurementLog != null) {
            owners.add(myMeasurementLog.getParameters());
        }
        return owners;
    }
}
