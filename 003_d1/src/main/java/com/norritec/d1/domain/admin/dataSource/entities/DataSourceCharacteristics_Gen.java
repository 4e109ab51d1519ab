/*
 * Manages the set of characteristics owned by one Data Source. Each new child is built from a DTO
 * whose composite id is rebuilt from the owner's id plus a characteristic type and sequence, and
 * is then added through the inherited safeAdd. Removal accepts the child itself or an id that
 * resolves to it. newChildDTO gives an empty DTO from the current session to fill before adding.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class DataSourceCharacteristics_Gen extends AbstractEntityList<DataSourceCharacteristic> implements
DataSourceCharacteristics {

    public DataSourceCharacteristics_Gen(final BusinessEntity owner, final Set<DataSourceCharacteristic> theSet) {
        super(owner, theSet);
    }

    public DataSource getOwner() {
        return (DataSource) getAbstractOwner();
    }

    public DataSourceCharacteristic add(final DataSourceCharacteristic_DTO childDTO,
    		final CharacteristicType_Id characteristicTypeId, final BigInteger sequence) {
        // The DTO's id is overwritten, so any Data Source part it carried is replaced by the
        // owner's id; a null type or sequence goes straight into the new id.
        final DataSourceCharacteristic_Id childId = new DataSourceCharacteristic_Id(getOwner().getId(),
				characteristicTypeId, sequence);
        childDTO.setId(childId);
        final DataSourceCharacteristic child = childDTO.newEntity();
        add(child);
        return child;
    }

    @Override
    public DataSourceCharacteristic add(final DataTransferObject dto) {
        // A DTO of any other type fails here with ClassCastException; a DTO with no id yields a
        // null type and a null sequence.
        final DataSourceCharacteristic_DTO childDTO = (DataSourceCharacteristic_DTO) dto;
        final DataSourceCharacteristic_Id passedChildId = childDTO.getId();
        
        return add(childDTO,
        		passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
				passedChildId == null ? null : passedChildId.getSequence());
    }

    public boolean add(final DataSourceCharacteristic child) {
        return safeAdd(child);
    }

    public boolean remove(final DataSourceCharacteristic child) {
        return safeRemove(child);
    }

    public boolean remove(final DataSourceCharacteristic_Id childId) {
        return remove((DataSourceCharacteristic) childId.getEntity());
    }

    public boolean remove(final EntityId anId) {
        return remove((DataSourceCharacteristic) anId.getEntity());
    }

    public DataSourceCharacteristic_DTO newChildDTO() {
        return (DataSourceCharacteristic_DTO) SessionHolder.getSession().createDTO(DataSourceCharacteristic.class);
    }

}
