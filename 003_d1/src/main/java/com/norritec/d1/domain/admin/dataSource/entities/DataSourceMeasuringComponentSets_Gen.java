/*
 * Implements the data-source measuring-component-set list on AbstractEntityList, with the owning
 * DataSource as owner. DTO-based adds build the child's composite id from the owner's id and a
 * sequence, create the entity from the DTO, then add it through safeAdd. Removals by id resolve
 * the entity first and then go through safeRemove.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DataSourceMeasuringComponentSets_Gen extends AbstractEntityList<DataSourceMeasuringComponentSet>
	implements DataSourceMeasuringComponentSets {
    public DataSourceMeasuringComponentSets_Gen(BusinessEntity owner, Set<DataSourceMeasuringComponentSet> theSet) {
        super(owner, theSet);
    }

    public DataSource getOwner() { return (DataSource) getAbstractOwner(); }

    public DataSourceMeasuringComponentSet add(DataSourceMeasuringComponentSet_DTO childDTO, BigInteger sequence) {
        DataSourceMeasuringComponentSet_Id childId = new DataSourceMeasuringComponentSet_Id(getOwner().getId(), sequence);
        // The caller's DTO is changed in place: its id is replaced by the owner-plus-sequence id
        // before newEntity runs.
        childDTO.setId(childId);
        DataSourceMeasuringComponentSet child = childDTO.newEntity();
        add(child);
        return child;
    }

    public DataSourceMeasuringComponentSet add(DataTransferObject dto) {
        DataSourceMeasuringComponentSet_DTO childDTO = (DataSourceMeasuringComponentSet_DTO) dto;
		DataSourceMeasuringComponentSet_Id passedChildId = (DataSourceMeasuringComponentSet_Id)childDTO.getId();
	    // A DTO without an id passes a null sequence. The data source inside a passed id is
	    // ignored, because the new id always uses this list's owner.
	    return add(childDTO,passedChildId == null ? null: passedChildId.getSequence());
    }

    public boolean add(DataSourceMeasuringComponentSet child) { return safeAdd(child); }

    public boolean remove(DataSourceMeasuringComponentSet child) { return safeRemove(child); }

    public boolean remove(DataSourceMeasuringComponentSet_Id childId) {
        return remove((DataSourceMeasuringComponentSet) childId.getEntity());
    }
    public boolean remove(EntityId anId) {
        return remove((DataSourceMeasuringComponentSet) anId.getEntity());
    }
    
    public DataSourceMeasuringComponentSet_DTO newChildDTO() {
        // Blank child DTOs come from the current session's createDTO rather than from a
        // constructor.
        return (DataSourceMeasuringComponentSet_DTO) SessionHolder.getSession().createDTO(DataSourceMeasuringComponentSet.class);
    }
}
