/*
 * Carries a Market's id, version, business object data area, business object id, access group id
 * and language description between the entity and its callers; the fetch methods turn the stored
 * ids into loaded entities on demand.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class Market_DTO extends AbstractDataTransferObject<Market> implements Versioned  {
	private long version;// required for versioned updates

	/**
	 * Both string fields start empty rather than null, so their getters return an empty string
	 * until set.
	 */
	private String businessObjectDataArea = "";
	private BusinessObject_Id businessObjectId;
	private AccessGroup_Id accessGroupId;
	private String language_description = "";

  public String entityName() {

      return "market";

  }

  /**
   * @return entity ID
   */

  public Market_Id getId() {
    // Casts the id held by the base class, so an id that is not a Market_Id throws
    // ClassCastException.
    return (Market_Id) getAbstractId();
  }

   public long getVersion() {
     return version;
   }

   public void setVersion(long newVersion){
      version = newVersion;
   }

    public String getBusinessObjectDataArea(){
      return businessObjectDataArea;
    }
  
    public void setBusinessObjectDataArea(String value){
      businessObjectDataArea = value;
    }
  
    public BusinessObject_Id getBusinessObjectId(){
     return businessObjectId;
    }
  
    public void setBusinessObjectId(BusinessObject_Id theValue){
     businessObjectId = theValue;
    }
    public BusinessObject fetchBusinessObject(){
       // Returns null both when no id is set and when the id reports isNull(), so only a real id
       // reaches the getEntity lookup.
       if ( businessObjectId == null || businessObjectId.isNull()){
         return null;
       }
       return (BusinessObject) businessObjectId.getEntity();
    }
    
    public AccessGroup_Id getAccessGroupId(){
     return accessGroupId;
    }
  
    public void setAccessGroupId(AccessGroup_Id theValue){
     accessGroupId = theValue;
    }
    public AccessGroup fetchAccessGroup(){
       if ( accessGroupId == null || accessGroupId.isNull()){
         return null;
       }
       return (AccessGroup) accessGroupId.getEntity();
    }
  
    public String getLanguageDescription(){
      return language_description;
    }
  
    public void setLanguageDescription(String value){
      // The value is passed through modifyVarCharString with the property name and a limit of 100
      // rather than assigned directly.
      language_description = modifyVarCharString("language_description", value, 100);
    }
    public Market newEntity() {
            return (Market) abstractNewEntity();
    }
}
