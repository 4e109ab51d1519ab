/*
 * Implements the quantity-log list of a service point quantity on top of AbstractEntityList, which
 * keeps the owner and backing set given to the constructor. DTO adds give the child an id built
 * from the owner and a sequence, create the entity, then call safeAdd; removals by id load the
 * entity first and then call safeRemove.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.Set;

public class ServicePointQuantityLogs_Gen extends AbstractEntityList<ServicePointQuantityLog> implements ServicePointQuantityLogs {

    public ServicePointQuantityLogs_Gen(BusinessEntity owner,
                                        Set<ServicePointQuantityLog> theSet) {
        super(owner, theSet);
    }

    public ServicePointQuantity getOwner() {
        return (ServicePointQuantity) getAbstractOwner();
    }

    public ServicePointQuantityLog add(ServicePointQuantityLog_DTO childDTO,
                                       BigInteger sequence) {
        // The id always comes from this list's owner, and it overwrites any id already on the DTO.
        ServicePointQuantityLog_Id childId =
            new ServicePointQuantityLog_Id(getOwner().getId(), sequence);
        childDTO.setId(childId);
        ServicePointQuantityLog child = childDTO.newEntity();

        add(child);
        return child;
    }

    public ServicePointQuantityLog add(DataTransferObject dto) {
        ServicePointQuantityLog_DTO childDTO =
            (ServicePointQuantityLog_DTO) dto;
        ServicePointQuantityLog_Id passedChildId = childDTO.getId();
        // Only the sequence of a passed id is kept; with no id, null goes in as the sequence.
        return add(childDTO,
                   passedChildId == null ? null :
                   passedChildId.getSequence());
    }

    public boolean add(ServicePointQuantityLog child) {
        return safeAdd(child);
    }

    public boolean remove(ServicePointQuantityLog child) {
        return safeRemove(child);
    }

    /**
     * Both id overloads load the entity, then delegate to the entity overload and safeRemove.
     */
    public boolean remove(ServicePointQuantityLog_Id id) {
        ServicePointQuantityLog child = (ServicePointQuantityLog) id.getEntity();
        return remove(child);
    }

    public boolean remove(EntityId anId) {
        ServicePointQuantityLog child =
            (ServicePointQuantityLog) anId.getEntity();
        return remove(child);
    }

    public ServicePointQuantityLog_DTO newChildDTO() {
        return (ServicePointQuantityLog_DTO) SessionHolder.getSession().createDTO(ServicePointQuantityLog.class);
    }


}
