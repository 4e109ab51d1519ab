/*
 * Persistence layer of the link entity: it keeps the key in the framework's private id slot,
 * builds DTOs holding only id and version, and applies incoming DTOs back onto the entity. The
 * constructor stores freshness information, and both getDTO and setAbstractDTOValues call
 * verifyFreshState before reading or replacing values. getOwningLists reports the parent map
 * type's list of these links, and the fetch methods reach the parents through the key's lazy
 * lookups.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the persistence behavior of the TimeOfUseMapTypeTOUMapTemplate BO, including the Id field, Setters for the Id structures and the getDTO method.
 */
public class TimeOfUseMapTypeTOUMapTemplate_Per
	extends 	   TimeOfUseMapTypeTOUMapTemplate_Impl
	implements
	  	     TimeOfUseMapTypeTOUMapTemplate,
	  	     FrameworkBusinessEntity<TimeOfUseMapTypeTOUMapTemplate>
{

	 //  Default Constructor

  public TimeOfUseMapTypeTOUMapTemplate_Per() {
    // Freshness information is recorded at construction so later verifyFreshState calls have
    // something to check against.
    storePersistentFreshnessInfo(this);
  }


  public TimeOfUseMapTypeTOUMapTemplate_Id getId(){
  	return (TimeOfUseMapTypeTOUMapTemplate_Id)getPrivateId();
  }

  public void setId(TimeOfUseMapTypeTOUMapTemplate_Id newId){
  	setPrivateId(newId);
  }

  public void setDTO(DataTransferObject<TimeOfUseMapTypeTOUMapTemplate> dto) {
    setDTOEtc(dto);
  }

  /**
   * Returns the data transformation object (DTO) that represents a Business Entity in the business domain.
   * @see com.norritec.base.api.DataTransferObject
   */

  public TimeOfUseMapTypeTOUMapTemplate_DTO getDTO() {
    verifyFreshState();
    // The DTO carries only the key and the version, because the link has no other properties.
    TimeOfUseMapTypeTOUMapTemplate_DTO dto = new TimeOfUseMapTypeTOUMapTemplate_DTO();
    dto.setId(getId());
    dto.setVersion(getVersion());

    return dto;
  }


  public String entityName() {
    return "timeOfUseMapTypeTOUMapTemplate";
  }



  /**
   * Goes through the key's lazy lookup, so the key must hold a type id.
   */
  public TimeOfUseMapTypeD1 fetchIdTimeOfUseMapType(){
  	return (TimeOfUseMapTypeD1)this.getId().getTimeOfUseMapType();
  }

  public TimeOfUseMapTemplateD1 fetchIdTimeOfUseMapTemplate(){
  	return (TimeOfUseMapTemplateD1)this.getId().getTimeOfUseMapTemplate();
  }


   	public final List<SimpleEntityList<TimeOfUseMapTypeTOUMapTemplate>> getOwningLists() {
		  List<SimpleEntityList<TimeOfUseMapTypeTOUMapTemplate>> owners =
					new ArrayList<SimpleEntityList<TimeOfUseMapTypeTOUMapTemplate>>();
    // Only the parent type's list is reported; the template side is not, and a null parent gives
    // an empty list.
    TimeOfUseMapTypeD1 myTimeOfUseMapTypeD1 = getId().getTimeOfUseMapType();
	if (myTimeOfUseMapTypeD1 != null) {
		owners.add(myTimeOfUseMapTypeD1.getTimeOfUseMapTypeTOUMapTemplates());
	}

    return owners;
  }


  /**
   * Returns a snapshot of the values before the change, or null when the entity is being added or
   * change handling is disabled in the session.
   */
  public DataTransferObject<TimeOfUseMapTypeTOUMapTemplate> setAbstractDTOValues(DataTransferObject<TimeOfUseMapTypeTOUMapTemplate>  newDto) {

  	TimeOfUseMapTypeTOUMapTemplate_DTO dto = (TimeOfUseMapTypeTOUMapTemplate_DTO) newDto;

	  Id id = getPrivateId();
    // The entity counts as new when it has no id or only a null id.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();   // make sure old DTO fresh & framework level cloning can happen

    TimeOfUseMapTypeTOUMapTemplate_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO is taken before the middle step below applies the new values, so it still shows
    // the state before the change.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapTypeTOUMapTemplate_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // Id and version are copied only when the persistence strategy asks for it; a DTO holding the
    // NULL key leaves the private id set to null.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = proposedId;
      if (id != null && id.isNull()) {
        id = null;       // a null id is stored as no id
      }

      // Set the id value
      setPrivateId(id);
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }



}
