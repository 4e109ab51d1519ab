/*
 * Manages a DataSource's set of item types. Adds build a child id from the owner's id and a
 * sequence, create the entity from the DTO and insert it with safeAdd. Removals by id first
 * resolve the id to its entity, then go through safeRemove. New child DTOs come from the current
 * session.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DataSourceItemTypes_Gen extends AbstractEntityList<DataSourceItemType> implements DataSourceItemTypes {
    public DataSourceItemTypes_Gen(BusinessEntity owner, Set<DataSourceItemType> theSet) {
        super(owner, theSet);
    }
     public DataSource getOwner() {
        return (DataSource) this.getAbstractOwner();
     }

     public DataSourceItemType add(DataSourceItemType_DTO childDTO,
             BigInteger sequence) {
        // Any id already on the DTO is overwritten by one built from the owner's id and the given
        // sequence, which may be null.
        DataSourceItemType_Id childId = new DataSourceItemType_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        DataSourceItemType child = childDTO.newEntity();
        this.add(child);
        return child;
    }

    /**
     * Reuses the sequence of the DTO's own id when one is present. Otherwise the child is added
     * with a null sequence.
     */
    public DataSourceItemType add( DataTransferObject dto) {
        DataSourceItemType_DTO childDTO = (DataSourceItemType_DTO) dto;
        DataSourceItemType_Id passedChildId = childDTO.getId();
        return this.add(childDTO, passedChildId == null ? (BigInteger) null : passedChildId.getSequence());
    }

    public boolean add(DataSourceItemType child) {
        return safeAdd(child);
    }

    public boolean remove(DataSourceItemType child) {
        return safeRemove(child);
    }

    public boolean remove(DataSourceItemType_Id childId) {
        // The id is resolved to its entity before removal, so removal goes through the same path
        // as removing by entity.
        return remove((DataSourceItemType) childId.getEntity());
    }

    public boolean remove( EntityId anId ) {
        return remove((DataSourceItemType) anId.getEntity());
    }

    public DataSourceItemType_DTO newChildDTO() {
        // Asks the session of the current thread for a DTO of this entity type.
        return (DataSourceItemType_DTO) SessionHolder.getSession().createDTO(DataSourceItemType.class);
    }

}
