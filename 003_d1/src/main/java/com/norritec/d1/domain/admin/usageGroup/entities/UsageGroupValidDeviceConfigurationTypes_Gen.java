/*
 * Backs a usage group's valid device configuration types with a set owned by the group. To add a
 * child, the list builds its key from the owner's id and a type code, puts that key on the DTO,
 * creates the entity from the DTO and then adds it. Removal by key first resolves the key to its
 * entity. Every add and remove goes through the base list's safeAdd and safeRemove.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

public class UsageGroupValidDeviceConfigurationTypes_Gen extends AbstractEntityList<UsageGroupValidDeviceConfigurationType>
   implements UsageGroupValidDeviceConfigurationTypes
{
    public UsageGroupValidDeviceConfigurationTypes_Gen(
        BusinessEntity owner,
        Set<UsageGroupValidDeviceConfigurationType> theSet
    )
    {
        super(owner,theSet);
    }

    public UsageGroup getOwner()
    {
        return (UsageGroup) getAbstractOwner() ;
    }

    @SuppressWarnings("unchecked")
    public UsageGroupValidDeviceConfigurationType add(
        UsageGroupValidDeviceConfigurationType_DTO childDTO,
        String deviceConfigurationType
    )
    {
        // Set the ID on the passed-in DTO.
        UsageGroupValidDeviceConfigurationType_Id childId = new UsageGroupValidDeviceConfigurationType_Id(this.getOwner().getId(),deviceConfigurationType);
        // The group part always comes from this list's owner, so a DTO whose id names another
        // group is re-keyed to the owner.
        childDTO.setId(childId);
        // Create the entity from the DTO. This does not put the entity in the list.
        UsageGroupValidDeviceConfigurationType child = childDTO.newEntity() ;
        // Put the entity in the list.
        add(child);
        // Return the newly created entity.
        return child;
    }

    /**
     * Reuses only the type code from the DTO's current id, and a null id gives a null code; the
     * other add then replaces the group part with the owner's.
     */
    public UsageGroupValidDeviceConfigurationType add(DataTransferObject dto)
    {
        UsageGroupValidDeviceConfigurationType_DTO childDTO = (UsageGroupValidDeviceConfigurationType_DTO) dto ;
        UsageGroupValidDeviceConfigurationType_Id passedChildId = childDTO.getId() ;
        return add(
            childDTO, 
            passedChildId == null ? null : passedChildId.getDeviceConfigurationType()
        );
    }

    /**
     * Returns the safeAdd result, whereas the DTO-based adds return the new child whatever safeAdd
     * reports.
     */
    public boolean add(UsageGroupValidDeviceConfigurationType child)
    {
       return safeAdd(child);
    }

    public boolean remove(UsageGroupValidDeviceConfigurationType child)
    {
        return safeRemove(child);
    }

    public boolean remove(UsageGroupValidDeviceConfigurationType_Id childId)
    {
        return remove((UsageGroupValidDeviceConfigurationType) childId.getEntity());
    }

    public boolean remove(EntityId anId)
    {
        return remove((UsageGroupValidDeviceConfigurationType) anId.getEntity());
    }

    /**
     * Asks the session held by SessionHolder for a new DTO of the child entity type and casts it
     * to the concrete DTO class.
     */
    public UsageGroupValidDeviceConfigurationType_DTO newChildDTO()
    {
        return (UsageGroupValidDeviceConfigurationType_DTO) SessionHolder.getSession().createDTO(UsageGroupValidDeviceConfigurationType.class);
    }

}
