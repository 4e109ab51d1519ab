/*
 * Plain holder for a market service provider row: a composite key object, an end date and a
 * version, exposed through getters and setters, with the version also a public field.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.Date;

public class MarketServiceProvider_POJO {

    private MarketServiceProvider_POJO_Id id;
    
	private Date endDate;
    
    public long version;
  
    public MarketServiceProvider_POJO_Id getId() {
        return id;
    }
    
    public void setId(MarketServiceProvider_POJO_Id newId) {
          this.id = newId;
    }
    
    public Date getEndDate(){
    	return this.endDate;
    }
    
    public void setEndDate(Date value){
    	this.endDate = value;
    }
    
	public long getVersion() {
          return version;
    }
    
    public void setVersion(long newVersion) {
          this.version = newVersion;
    }

	@Override
	public String toString() {
		// Throws NullPointerException when no id has been set.
		return "Entity: " + id.toString();
	}
    
}
