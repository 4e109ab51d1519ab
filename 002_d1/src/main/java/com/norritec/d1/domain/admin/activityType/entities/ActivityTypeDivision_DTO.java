/*
 * Transfer object for an activity type division link that adds only a version number to the
 * abstract base; the id and the new entity are cast from the base's untyped forms.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityTypeDivision_DTO extends AbstractDataTransferObject<ActivityTypeDivision> implements Versioned {
  
  private long version;
	
	/**
	 * Same name that ActivityTypeDivision.EntityProperties.getEntityName returns.
	 */
	public String entityName() {
    return "activityTypeDivision";
	}

	@Override
	public ActivityTypeDivision_Id getId() {
		return (ActivityTypeDivision_Id)getAbstractId();
	}
		
  public long getVersion() {
    return version;
  }
  
  public void setVersion(long newVersion) {
    version = newVersion;
  }
  
	@Override
	public ActivityTypeDivision newEntity() {
		return (ActivityTypeDivision) abstractNewEntity();
	}	
}
