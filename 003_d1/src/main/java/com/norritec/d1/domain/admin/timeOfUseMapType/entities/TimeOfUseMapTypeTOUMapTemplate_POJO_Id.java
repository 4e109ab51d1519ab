/*
 * Plain-object form of the same composite key, extending HibernatePOJOCompositeId and holding both
 * parent objects next to their ids. The setters are protected, so only this class, subclasses and
 * the package can fill it. Setting a parent object also sets its id, while setting an id leaves
 * the object as it was, so the two can drift apart if only ids are set.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_POJO;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_POJO_Id;

public class TimeOfUseMapTypeTOUMapTemplate_POJO_Id     	   extends    	    HibernatePOJOCompositeId
{


	private TimeOfUseMapTypeD1_POJO _timeOfUseMapType;
	private TimeOfUseMapTypeD1_POJO_Id _timeOfUseMapTypeId;
	private TimeOfUseMapTemplateD1_POJO _timeOfUseMapTemplate;
	private TimeOfUseMapTemplateD1_POJO_Id _timeOfUseMapTemplateId;


    public TimeOfUseMapTypeD1_POJO getTimeOfUseMapType(){
        return this._timeOfUseMapType;
    }
    /**
     * A null parent clears the id as well; otherwise the id is copied from the parent's getId.
     */
    protected void setTimeOfUseMapType(TimeOfUseMapTypeD1_POJO aValue) {
	 this._timeOfUseMapType = aValue;
    if (aValue == null)
    	this._timeOfUseMapTypeId = null;
    else
    	this._timeOfUseMapTypeId = aValue.getId();
  }

	/**
	 * Changes only the id; the stored parent object is not updated to match.
	 */
	protected void setTimeOfUseMapTypeId(TimeOfUseMapTypeD1_POJO_Id anId) {
	  this._timeOfUseMapTypeId = anId;
  }
	public TimeOfUseMapTypeD1_POJO_Id getTimeOfUseMapTypeId() {
	  return this._timeOfUseMapTypeId;
	}
    public TimeOfUseMapTemplateD1_POJO getTimeOfUseMapTemplate(){
        return this._timeOfUseMapTemplate;
    }
    protected void setTimeOfUseMapTemplate(TimeOfUseMapTemplateD1_POJO aValue) {
	 this._timeOfUseMapTemplate = aValue;
    if (aValue == null)
    	this._timeOfUseMapTemplateId = null;
    else
    	this._timeOfUseMapTemplateId = aValue.getId();
  }

	protected void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_POJO_Id anId) {
	  this._timeOfUseMapTemplateId = anId;
  }
	public TimeOfUseMapTemplateD1_POJO_Id getTimeOfUseMapTemplateId() {
	  return this._timeOfUseMapTemplateId;
	}


	public String getEntityName() {
	    return "timeOfUseMapTypeTOUMapTemplate";
	}


  	/**
  	 * Same property names as the entity-side key class, with no simple properties.
  	 */
  	public String[] getManyToOneProperties(){
  	return new String[] {"timeOfUseMapTypeId","timeOfUseMapTemplateId"};

  	}

  	public String[] getSimpleProperties(){
  	return new String[]  { };

  	}





}
