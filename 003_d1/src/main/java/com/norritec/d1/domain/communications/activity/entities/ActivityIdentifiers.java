/*
 * Declares the list of identifiers owned by an activity: reaching the owner, making a blank child
 * DTO, and adding or removing children by entity, by DTO plus identifier type, or by ID.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ActivityIdentifierTypeLookup;

public interface ActivityIdentifiers extends SimpleEntityList<ActivityIdentifier>{
    
    Activity getOwner();

    ActivityIdentifier_DTO newChildDTO();

    ActivityIdentifier add(ActivityIdentifier_DTO childDTO, ActivityIdentifierTypeLookup aActivityIdentifierType);
    
    boolean add(ActivityIdentifier child);

    boolean remove(ActivityIdentifier child);

    boolean remove(ActivityIdentifier_Id childId);
}
