/*
 * Plain bean form of a command set: key, data area, business object key, characteristic and
 * business-object link sets, version and language rows. Both link sets start as empty `HashSet`s,
 * while `languageEntities` stays null until `setLanguageEntities` is called.
 */
package com.norritec.d1.domain.admin.commandSet.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class CommandSet_POJO {
	   
	private CommandSet_POJO_Id id;	
	private String businessObjectDataArea;
	private BusinessObject_POJO_Id businessObjectId;
	private Set characteristics = new HashSet();
	private Set commandSetBusinessObjects = new HashSet();
	
	public long version;
	
	/**
	 * Unlike the two sets above, this has no initial value, so `getLanguageEntities` returns null
	 * until it is set.
	 */
	public Set languageEntities;
	
	public CommandSet_POJO() {	
	}
		
	public CommandSet_POJO_Id getId() {
	    return id;
	}

	public void setId(CommandSet_POJO_Id newId) {
	    id = newId;
	}

	public String getBusinessObjectDataArea() {
	    return businessObjectDataArea;
	}   

	public void setBusinessObjectDataArea(String value) {
	    this.businessObjectDataArea = value;
	}   


	public BusinessObject_POJO_Id getBusinessObjectId() {
	    return businessObjectId;
	}

	public void setBusinessObjectId(BusinessObject_POJO_Id newId) {
	    businessObjectId = newId;
	}
		

	public Set getCharacteristics() {
	    return characteristics;
	}

	public void setCharacteristics(Set newSet) {
	    characteristics = newSet;
	}
		

	public Set getCommandSetBusinessObjects() {
	    return commandSetBusinessObjects;
	}

	public void setCommandSetBusinessObjects(Set newSet) {
	    commandSetBusinessObjects = newSet;
	}
		
	public long getVersion() {
	    return version;
	}
	
	public void setVersion(long newVersion) {
	    version = newVersion;
	}


	public Set getLanguageEntities() {
		return languageEntities;
	}	
	
	public void setLanguageEntities(Set newLanguageEntities) {
		languageEntities = newLanguageEntities;
	}
	
	public String toString() {		
		// Requires `id` to be set, otherwise `toString` throws `NullPointerException`.
		return "Entity: " + id.toString();		
	}

}
