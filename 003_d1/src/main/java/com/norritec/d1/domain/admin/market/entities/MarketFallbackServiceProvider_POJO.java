/*
 * Plain holder for the key, end date and version of a market fallback service provider, with
 * getters and setters and no checks.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.datatypes.Date;

public class MarketFallbackServiceProvider_POJO {
	
  private MarketFallbackServiceProvider_POJO_Id id;
  private Date endDate;
  /**
   * Public, so it can also be changed directly without setVersion.
   */
  public long version;
	
  public MarketFallbackServiceProvider_POJO() {
  }
  
  /**
   * returns the ID for the entity
   **/
  public MarketFallbackServiceProvider_POJO_Id getId() {
    return this.id;
  }

  public void setId(MarketFallbackServiceProvider_POJO_Id newId) {
    this.id = newId;
  }

  public Date getEndDate() {
  	return endDate;
  }
  
  public void setEndDate(Date value) {
  	endDate = value;
  }
  
  public long getVersion() {
  	return this.version;
  }
	
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

  /***
   * returns "Entity: " followed by the id
   **/
  public String toString() {
    // The id must be set first, because a null id throws a NullPointerException here.
    return "Entity: " + this.id.toString();
  }
	
	

}
