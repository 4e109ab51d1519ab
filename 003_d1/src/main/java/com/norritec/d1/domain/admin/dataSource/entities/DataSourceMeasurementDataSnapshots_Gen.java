/*
 * Manages the measurement data snapshot children owned by a data source. Callers can add children
 * from transfer objects or entities, and remove them by entity or by identifier. Adding from a DTO
 * stamps it with a composite id built from the owner's id and the given sequence, builds the
 * entity from that DTO, and hands it to the base list's guarded add. Removal by id resolves the id
 * to its entity first and then reuses the entity-based remove. New blank child DTOs are created
 * through the session held by SessionHolder.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

/**
 * Do not modify this class. Descendant classes must be used to augment the functionality of this class.
 */
public class DataSourceMeasurementDataSnapshots_Gen extends AbstractEntityList<DataSourceMeasurementDataSnapshot>
        implements DataSourceMeasurementDataSnapshots {
    public DataSourceMeasurementDataSnapshots_Gen(BusinessEntity owner, Set<DataSourceMeasurementDataSnapshot> theSet) {
        super(owner, theSet);
    }

    /**
     * Provides a DataSource object which is the owner of the list of DataSourceMeasurementDataSnapshot objects.
     */
    public DataSource getOwner() {
        return (DataSource) getAbstractOwner();
    }

    /**
     * The caller's sequence replaces any id already on the DTO, because setId runs before
     * newEntity builds the child. A null sequence is carried into the id unchanged.
     */
    public DataSourceMeasurementDataSnapshot add(DataSourceMeasurementDataSnapshot_DTO childDTO, BigInteger sequence) {
        DataSourceMeasurementDataSnapshot_Id childId = new DataSourceMeasurementDataSnapshot_Id(getOwner().getId(),
                sequence);
        childDTO.setId(childId);
        DataSourceMeasurementDataSnapshot child = childDTO.newEntity();
        add(child);
        return child;
    }

    public DataSourceMeasurementDataSnapshot add(DataTransferObject dto) {
        DataSourceMeasurementDataSnapshot_DTO childDTO = (DataSourceMeasurementDataSnapshot_DTO) dto;
        DataSourceMeasurementDataSnapshot_Id passedChildId = childDTO.getId();
        // A DTO that arrives without an id yields a null sequence here, so the child id holds the
        // owner id with a null sequence.
        return add(childDTO,passedChildId == null ? null : (passedChildId.getSequence()));
    }

    public boolean add(DataSourceMeasurementDataSnapshot child) {
        return safeAdd(child);
    }

    public boolean remove(DataSourceMeasurementDataSnapshot child) {
        return safeRemove(child);
    }

    public boolean remove(DataSourceMeasurementDataSnapshot_Id childId) {
        // Both id-based removes resolve the id to its entity and then go through the entity
        // remove, so the same guarded removal applies to every form.
        return remove((DataSourceMeasurementDataSnapshot) childId.getEntity());
    }

    public boolean remove(EntityId anId) {
        return remove((DataSourceMeasurementDataSnapshot) anId.getEntity());
    }

    public DataSourceMeasurementDataSnapshot_DTO newChildDTO() {
        return (DataSourceMeasurementDataSnapshot_DTO) SessionHolder.getSession().createDTO(
                DataSourceMeasurementDataSnapshot.class);
    }
}
