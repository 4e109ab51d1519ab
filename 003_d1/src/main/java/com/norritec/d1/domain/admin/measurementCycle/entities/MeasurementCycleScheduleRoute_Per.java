/*
 * Concrete route entity that holds schedule status and type, while the key and version are kept by
 * the framework base class. The two lookup getters and getDTO call verifyFreshState before
 * reading. The setters write their fields directly. getDTO snapshots the fields into a
 * MeasurementCycleScheduleRoute_DTO. setAbstractDTOValues applies a DTO and returns the pre-change
 * snapshot for change handling. getOwningLists reports the parent schedule's route list as the
 * list that owns this row.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;

import java.util.ArrayList;
import java.util.List;

public class MeasurementCycleScheduleRoute_Per extends MeasurementCycleScheduleRoute_Impl
        implements MeasurementCycleScheduleRoute, FrameworkBusinessEntity<MeasurementCycleScheduleRoute> {

    private ScheduleStatusD1Lookup scheduleStatus;

    private ScheduleTypeD1Lookup scheduleType;

    /**
     * Records freshness info for this instance before any getter runs its verifyFreshState check.
     */
    public MeasurementCycleScheduleRoute_Per() {
        this.storePersistentFreshnessInfo(this);
    }

    public MeasurementCycleScheduleRoute_Id getId() {
        return ((MeasurementCycleScheduleRoute_Id) this.getPrivateId());
    }

    public void setId(MeasurementCycleScheduleRoute_Id newId) {
        this.setPrivateId(newId);
    }

    public ScheduleStatusD1Lookup getScheduleStatus() {
        this.verifyFreshState();
        return this.scheduleStatus;
    }

    /**
     * Assigns the field with no freshness check and no DTO round trip.
     */
    public void setScheduleStatus(ScheduleStatusD1Lookup value) {
        this.scheduleStatus = value;
    }

    public ScheduleTypeD1Lookup getScheduleType() {
        this.verifyFreshState();
        return this.scheduleType;
    }

    public void setScheduleType(ScheduleTypeD1Lookup value) {
        this.scheduleType = value;
    }

    public void setDTO(DataTransferObject<MeasurementCycleScheduleRoute> dto) {
        this.setDTOEtc(dto);
    }

    /**
     * Builds a new DTO on each call; its lookups are the same objects the entity holds.
     */
    public MeasurementCycleScheduleRoute_DTO getDTO() {
        this.verifyFreshState();
        MeasurementCycleScheduleRoute_DTO dto = new MeasurementCycleScheduleRoute_DTO();
        dto.setId(this.getId());
        dto.setScheduleStatus(this.scheduleStatus);
        dto.setScheduleType(this.scheduleType);
        dto.setVersion(this.getVersion());
        return dto;
    }

    public String entityName() {
        return "measurementCycleScheduleRoute";
    }

    /**
     * Goes through the key, so the parent is loaded lazily on first use and then cached in the
     * key.
     */
    public MeasurementCycleSchedule fetchIdMeasurementCycleSchedule() {
        return this.getId().getMeasurementCycleSchedule();
    }

    public String fetchIdMeasurementCycleRoute() {
        return this.getId().getMeasurementCycleRoute();
    }

    /**
     * Returns an empty list when the key yields no parent schedule, and otherwise a one-element
     * list holding the parent's route collection.
     */
    public final List<SimpleEntityList<MeasurementCycleScheduleRoute>> getOwningLists() {
        List<SimpleEntityList<MeasurementCycleScheduleRoute>> owners = new ArrayList<SimpleEntityList<MeasurementCycleScheduleRoute>>();
        MeasurementCycleSchedule myMeasurementCycleSchedule = this.getId().getMeasurementCycleSchedule();

        if (myMeasurementCycleSchedule != null) {
            owners.add((SimpleEntityList<MeasurementCycleScheduleRoute>) myMeasurementCycleSchedule
                    .getMeasurementCycleScheduleRoutes());
        }
        return owners;
    }

    /**
     * Decides between add and change from the current private id. A null id, or one whose isNull
     * is true, counts as an add.
     */
    public DataTransferObject<MeasurementCycleScheduleRoute> setAbstractDTOValues(
            DataTransferObject<MeasurementCycleScheduleRoute> newDto) {
        MeasurementCycleScheduleRoute_DTO dto = (MeasurementCycleScheduleRoute_DTO) newDto;
        Id id = this.getPrivateId();
        boolean beingAdded = ((id == null) || id.isNull());
        this.verifyFreshState();
        MeasurementCycleScheduleRoute_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The old snapshot must be taken before privateSetAbstractDTOValuesMiddle and the field
        // writes below, or it would already show the new values. It stays null for adds and
        // whenever change handling is disabled.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
        this.privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementCycleScheduleRoute_Id.NULL, dto,
                persistenceStrategy);
        Id proposedId = dto.getId();
        // Copies values into the entity only when the persistence strategy asks for it. A proposed
        // key that is null or reports isNull is stored as null.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
            this.setPrivateId(id);
            this.scheduleStatus = dto.getScheduleStatus();
            this.scheduleType = dto.getScheduleType();
            this.touchVersion(dto.getVersion());
        }
        // Null when adding or when change handling is off; otherwise the state from before this
        // call.
        return oldDTO;
    }

}
