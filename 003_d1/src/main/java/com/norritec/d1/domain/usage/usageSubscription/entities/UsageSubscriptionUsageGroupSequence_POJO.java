/*
 * Plain mapped bean for one usage subscription usage group sequence row, holding the composite id,
 * sequence, approval lookup and optimistic lock version, each with a get and set pair.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

import java.math.BigInteger;

public class UsageSubscriptionUsageGroupSequence_POJO  {
 
  private  UsageSubscriptionUsageGroupSequence_POJO_Id id;
  private  BigInteger sequence;
  private  HibernatePOJOLookup usageApprovalRequired;
  /**
   * This field is public and is also exposed through getVersion and setVersion, so both routes
   * read and write the same value.
   */
  public long version;
	
	public UsageSubscriptionUsageGroupSequence_POJO_Id getId() {
		return id;
  }

	public void setId(UsageSubscriptionUsageGroupSequence_POJO_Id newId) {
		id = newId;
	}

	public BigInteger getSequence() {
		return sequence;
	}

  public void setSequence(BigInteger value) {
		sequence = value;
	}

	public HibernatePOJOLookup getUsageApprovalRequired() {
		return usageApprovalRequired;
	}

  public void setUsageApprovalRequired(HibernatePOJOLookup value) {
		usageApprovalRequired = value;
	}

	public long getVersion() {
		return version;
	}

  public void setVersion(long newVersion) {
  	version = newVersion;
  }

  
  @Override
  public String toString() {
  	// Requires id to be set; the result is "Entity: " followed by the id's own text.
  	return "Entity: " +id.toString();
  }
  }
