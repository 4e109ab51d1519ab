/*
 * Persistent form of the activity type division link entity, whose only data are its composite id
 * and its version. getDTO copies id and version into a new DTO after a freshness check.
 * setAbstractDTOValues applies a DTO and returns the snapshot taken before the change, for change
 * handling. Related entities are reached by resolving the division and activity type parts of the
 * id.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.division.entities.Division;

import java.util.ArrayList;
import java.util.List;

public class ActivityTypeDivision_Per extends ActivityTypeDivision_Impl implements ActivityTypeDivision, FrameworkBusinessEntity<ActivityTypeDivision>
{

    // default constructor
    public ActivityTypeDivision_Per()
    {
        storePersistentFreshnessInfo(this);
    }

    public ActivityTypeDivision_Id getId()
    {
        return (ActivityTypeDivision_Id) getPrivateId();
    }

    public void setId(ActivityTypeDivision_Id newId)
    {
        setPrivateId(newId);
    }

    public void setDTO(DataTransferObject<ActivityTypeDivision> dto)
    {
        setDTOEtc(dto);
    }

    public ActivityTypeDivision_DTO getDTO()
    {
        verifyFreshState();
        ActivityTypeDivision_DTO newDto = new ActivityTypeDivision_DTO();
        newDto.setId(getId());
        newDto.setVersion(getVersion());
        return newDto;
    }

    public String entityName()
    {
        return "activityTypeDivision";
    }

    public Division fetchIdDivision()
    {
        return getId().getDivision();
    }

    public ActivityType fetchIdActivityType()
    {
        return getId().getActivityType();
    }

    public final List<SimpleEntityList<ActivityTypeDivision>> getOwningLists()
    {
        List<SimpleEntityList<ActivityTypeDivision>> owners = new ArrayList();
        // The owning list is the parent activity type's divisions collection; when the id yields
        // no activity type, the result is empty.
        ActivityType myActivityType = getId().getActivityType();
        if (myActivityType != null)
        {
            owners.add(myActivityType.getDivisions());
        }
        return owners;
    }

    public DataTransferObject<ActivityTypeDivision> setAbstractDTOValues(DataTransferObject<ActivityTypeDivision> newDto)
    {
        ActivityTypeDivision_DTO dto = (ActivityTypeDivision_DTO) newDto;
        Id id = getPrivateId();
        // A missing id, or one whose isNull is true, marks a new entity, which has no earlier
        // state to snapshot.
        boolean beingAdded = id == null || id.isNull();
        verifyFreshState();
        ActivityTypeDivision_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
        {
            // Taken before privateSetAbstractDTOValuesMiddle applies the new values, so it holds
            // the state being replaced; it stays null for new entities or when change handling is
            // disabled.
            oldDTO = getDTO();
        }
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // ActivityTypeDivision_Id.NULL is passed as this entity's null id value.
        privateSetAbstractDTOValuesMiddle(beingAdded, ActivityTypeDivision_Id.NULL, dto, persistenceStrategy);
        Id proposedId = ((DataTransferObject) dto).getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
        {
            // A null proposed id, or one whose isNull is true, is stored as null rather than as a
            // NULL constant.
            if (proposedId == null || proposedId.isNull()) id = null;
            else
                id = proposedId;
            setPrivateId(id);
            // The version is taken from the DTO only together with the id, and only when the
            // strategy allows internal values to be set from a DTO.
            touchVersion(((DataTransferObject) dto).getVersion());
        }
        return oldDTO;
    }
}
