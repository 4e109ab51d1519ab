/*
 * Holds one link between a usage subscription and a measuring component set, with an XML data area
 * and the set kept both as an entity and as an id. Getters call verifyFreshState before returning
 * a field, while setters write fields directly. The composite id supplies the owning usage
 * subscription and the relationship type, and getOwningLists uses that subscription to name the
 * list that holds this entity. setAbstractDTOValues copies a DTO into the fields when the
 * persistence strategy allows it, and returns a snapshot taken before the copy.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

public class UsageSubscriptionMeasuringComponentSet_Per extends UsageSubscriptionMeasuringComponentSet_Impl implements UsageSubscriptionMeasuringComponentSet,FrameworkBusinessEntity<UsageSubscriptionMeasuringComponentSet> {
	public UsageSubscriptionMeasuringComponentSet_Per() {
		// Freshness info is recorded at construction, before any getter can call verifyFreshState.
		storePersistentFreshnessInfo(this);
	}

	@Override
	public UsageSubscriptionMeasuringComponentSet_Id getId() {
		// The id is held as a general Id and cast back to this entity's id type.
		return (UsageSubscriptionMeasuringComponentSet_Id) getPrivateId();
    }

	public void setId(UsageSubscriptionMeasuringComponentSet_Id newId) {
		setPrivateId(newId);
    }
    
	@Override
	public Document getBusinessObjectXMLDataArea() {
		verifyFreshState();
		return businessObjectXMLDataArea;
    }
    
	public void setBusinessObjectXMLDataArea(Document value) {
		this.businessObjectXMLDataArea = value;
    }
    
	@Override
	public MeasuringComponentSet getMeasuringComponentSet() {
		verifyFreshState();
		return measuringComponentSet;
    }
    
	public void setMeasuringComponentSet(MeasuringComponentSet theValue) {
		measuringComponentSet = theValue;

		// The entity and its foreign-key id are kept in step, and a null set clears both.
		if (theValue == null) {
			_id_measuringComponentSet = null;
		} else {
			_id_measuringComponentSet = theValue.getId();
        }
    }

	@Override
	public void setDTO(DataTransferObject<UsageSubscriptionMeasuringComponentSet> dto) {
		setDTOEtc(dto);
    }
    
	@Override
	public UsageSubscriptionMeasuringComponentSet_DTO getDTO() {
		verifyFreshState();
		// The snapshot carries the measuring component set only as its id, together with the
		// current version.
		UsageSubscriptionMeasuringComponentSet_DTO dto = new UsageSubscriptionMeasuringComponentSet_DTO();
		dto.setId(getId());
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setVersion(getVersion());
		dto.setMeasuringComponentSetId(_id_measuringComponentSet);

		return dto;
    }
    
	public String entityName() {
		return "usageSubscriptionMeasuringComponentSet";
    }
    
	@Override
	public UsageSubscription fetchIdUsageSubscription() {
		// Both fetch methods read one part of the composite id and, unlike the getters, skip
		// verifyFreshState.
		return getId().getUsageSubscription();
    }
    
	@Override
	public UsageSubscriptionMeasuringComponentSetLookup fetchIdUsMcsetRelType() {
		return getId().getUsMcsetRelType();
    }
    
	@Override
	public final List<SimpleEntityList<UsageSubscriptionMeasuringComponentSet>> getOwningLists() {
		List<SimpleEntityList<UsageSubscriptionMeasuringComponentSet>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionMeasuringComponentSet>>();

		// The result is an empty list when the id has no usage subscription, and exactly one list
		// otherwise; getId() must already be set.
		UsageSubscription myUsageSubscription = getId().getUsageSubscription();

		if (myUsageSubscription != null) {
			owners.add(myUsageSubscription.getMeasuringComponentSets());
		}

		return owners;
    }
    
	public DataTransferObject<UsageSubscriptionMeasuringComponentSet> setAbstractDTOValues(DataTransferObject<UsageSubscriptionMeasuringComponentSet> newDto) {
        UsageSubscriptionMeasuringComponentSet_DTO dto = (UsageSubscriptionMeasuringComponentSet_DTO) newDto;
        Id id = getPrivateId();
        // An entity counts as new when its id is missing or null-valued, and only an existing
        // entity gets an old snapshot.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState();
        UsageSubscriptionMeasuringComponentSet_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession)getSession();
        // The snapshot is taken before any field is overwritten, so it shows the prior state; when
        // adding, or with change handling disabled, the method returns null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
        oldDTO = getDTO();
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionMeasuringComponentSet_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
        // A null-valued proposed id is stored as null rather than kept as an object.
        if (proposedId == null || proposedId.isNull())
        id = null;
        else
        id = proposedId;
        setPrivateId(id);
        businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
        _id_measuringComponentSet = dto.getMeasuringComponentSetId();
        validateForeignKeyExists(_id_measuringComponentSet);
        try {
        // An archived set leaves the entity reference null while _id_measuringComponentSet keeps
        // its id, so getDTO still reports it.
        measuringComponentSet = dto.fetchMeasuringComponentSet();
        }
        catch (EntityIsArchivedError error) {
        measuringComponentSet = null;
        }
        touchVersion(dto.getVersion());
        }
        return oldDTO;
    }
	
	
	private Document businessObjectXMLDataArea;
	/**
	 * The foreign-key id is kept beside the entity, so getDTO can fill measuringComponentSetId
	 * without reading the entity.
	 */
	private MeasuringComponentSet_Id _id_measuringComponentSet;
	private MeasuringComponentSet measuringComponentSet;
}
