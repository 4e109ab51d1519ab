/*
 * Plain bean form of a log parameter, holding its composite key, parameter type lookup, parameter
 * value and a version counter. Each has a getter and setter. The only other logic is toString.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class AggregationGroupLogParameter_POJO  {

    private AggregationGroupLogParameter_POJO_Id id;
	private HibernatePOJOLookup messageParameterType; 
	private String messageParameterValue; 

    	
    public AggregationGroupLogParameter_POJO_Id getId() {
    	return id;
    }
    
    public void setId(AggregationGroupLogParameter_POJO_Id newId) {
        id = newId;
    }
  	public HibernatePOJOLookup getMessageParameterType() {
		return messageParameterType;
	}
	public void setMessageParameterType(HibernatePOJOLookup value) {
		this.messageParameterType = value;
	}
    
    
  	public String getMessageParameterValue() {
		return messageParameterValue;
	}
	public void setMessageParameterValue(String value) {
		this.messageParameterValue = value;
	}
       
    
    /**
     * Public field, also exposed through getVersion and setVersion.
     */
    public long version;
    
    public long getVersion() { return version; }
    public void setVersion(long newVersion) { version = newVersion; }
    
    /**
     * Describes the record only by its key, prefixed with "Entity: ", and relies on id having been
     * set.
     */
    public String toString() {
        return "Entity: " + id.toString();
        
    }

}
