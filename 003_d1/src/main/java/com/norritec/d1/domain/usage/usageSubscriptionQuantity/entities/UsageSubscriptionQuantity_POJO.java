/*
 * Plain bean form of a usage subscription quantity, with one private field plus getter and setter
 * per value, shaped for Hibernate mapping. It carries the same values as
 * UsageSubscriptionQuantity_DTO. It links the business object, quantity type and usage
 * subscription as POJO objects instead of ids, keeps the usage lookup as a HibernatePOJOLookup and
 * adds a set of logs. Only logs has a default, so status, quantities and timestamps stay null
 * until set.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

public class UsageSubscriptionQuantity_POJO {

    /**
     * Typed as UsageSubscriptionQuantity_POJO_Id, not UsageSubscriptionQuantity_Id; toString
     * depends on it being set.
     */
    private UsageSubscriptionQuantity_POJO_Id id;

    public UsageSubscriptionQuantity_POJO_Id getId() { 
        return this.id; 
    }

    public void setId(UsageSubscriptionQuantity_POJO_Id newId) { 
        this.id = newId; 
    }


    private  java.lang.String status;

    public java.lang.String getStatus() { 
        return this.status; 
    }

    public void setStatus(java.lang.String value) { 
        this.status = value; 
    }

    private  com.norritec.base.api.datatypes.DateTime statusDateTime;

    public com.norritec.base.api.datatypes.DateTime getStatusDateTime() { 
        return this.statusDateTime; 
    }

    public void setStatusDateTime(com.norritec.base.api.datatypes.DateTime value) { 
        this.statusDateTime = value; 
    }

    /**
     * Unlike the DTO, the five quantity fields start null, so readers must not assume zero.
     */
    private  com.ibm.icu.math.BigDecimal quantity4;

    public com.ibm.icu.math.BigDecimal getQuantity4() { 
        return this.quantity4; 
    }

    public void setQuantity4(com.ibm.icu.math.BigDecimal value) { 
        this.quantity4 = value; 
    }

    private  com.ibm.icu.math.BigDecimal quantity3;

    public com.ibm.icu.math.BigDecimal getQuantity3() { 
        return this.quantity3; 
    }

    public void setQuantity3(com.ibm.icu.math.BigDecimal value) { 
        this.quantity3 = value; 
    }

    private  com.ibm.icu.math.BigDecimal quantity5;

    public com.ibm.icu.math.BigDecimal getQuantity5() { 
        return this.quantity5; 
    }

    public void setQuantity5(com.ibm.icu.math.BigDecimal value) { 
        this.quantity5 = value; 
    }

    private  com.ibm.icu.math.BigDecimal quantity1;

    public com.ibm.icu.math.BigDecimal getQuantity1() { 
        return this.quantity1; 
    }

    public void setQuantity1(com.ibm.icu.math.BigDecimal value) { 
        this.quantity1 = value; 
    }

    /**
     * Held as the generic HibernatePOJOLookup, not the typed UsageSubscriptionQuantityUsageLookup
     * the DTO uses.
     */
    private  com.norritec.base.support.api.HibernatePOJOLookup usageSubscriptionQuantityUsage;

    public com.norritec.base.support.api.HibernatePOJOLookup getUsageSubscriptionQuantityUsage() { 
        return this.usageSubscriptionQuantityUsage; 
    }

    public void setUsageSubscriptionQuantityUsage(com.norritec.base.support.api.HibernatePOJOLookup value) { 
        this.usageSubscriptionQuantityUsage = value; 
    }

    private  com.norritec.base.api.datatypes.DateTime startDateTime;

    public com.norritec.base.api.datatypes.DateTime getStartDateTime() { 
        return this.startDateTime; 
    }

    public void setStartDateTime(com.norritec.base.api.datatypes.DateTime value) { 
        this.startDateTime = value; 
    }

    private  com.ibm.icu.math.BigDecimal quantity2;

    public com.ibm.icu.math.BigDecimal getQuantity2() { 
        return this.quantity2; 
    }

    public void setQuantity2(com.ibm.icu.math.BigDecimal value) { 
        this.quantity2 = value; 
    }

    private  com.norritec.base.api.datatypes.DateTime creationDateTime;

    public com.norritec.base.api.datatypes.DateTime getCreationDateTime() { 
        return this.creationDateTime; 
    }

    public void setCreationDateTime(com.norritec.base.api.datatypes.DateTime value) { 
        this.creationDateTime = value; 
    }

    private  org.w3c.dom.Document businessObjectXMLDataArea;

    public org.w3c.dom.Document getBusinessObjectXMLDataArea() { 
        return this.businessObjectXMLDataArea; 
    }

    public void setBusinessObjectXMLDataArea(org.w3c.dom.Document value) { 
        this.businessObjectXMLDataArea = value; 
    }

    private  com.norritec.base.api.datatypes.DateTime endDateTime;

    public com.norritec.base.api.datatypes.DateTime getEndDateTime() { 
        return this.endDateTime; 
    }

    public void setEndDateTime(com.norritec.base.api.datatypes.DateTime value) { 
        this.endDateTime = value; 
    }

	/**
	 * Related rows are held as whole POJO objects with no matching id fields, and each stays null
	 * until its setter is called.
	 */
	private com.norritec.base.domain.common.businessObject.BusinessObject_POJO businessObject;

	public com.norritec.base.domain.common.businessObject.BusinessObject_POJO getBusinessObject() {
		return this.businessObject;
	}

	public void setBusinessObject(
			com.norritec.base.domain.common.businessObject.BusinessObject_POJO theValue) {
		this.businessObject = theValue;
	}

	private com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_POJO usageSubscriptionQuantityType;

	public com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_POJO getUsageSubscriptionQuantityType() {
		return this.usageSubscriptionQuantityType;
	}

	public void setUsageSubscriptionQuantityType(
			com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_POJO theValue) {
		this.usageSubscriptionQuantityType = theValue;
	}

	private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO usageSubscription;

	public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO getUsageSubscription() {
		return this.usageSubscription;
	}

	public void setUsageSubscription(
			com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO theValue) {
		this.usageSubscription = theValue;
	}

	/**
	 * Raw Set that starts empty, so getLogs returns null only after setLogs has been given null.
	 * setLogs stores the passed set itself, so later changes the caller makes to that set show
	 * through getLogs.
	 */
	private java.util.Set logs = new java.util.HashSet();

	public java.util.Set getLogs() {
		return this.logs;
	}

	public void setLogs(java.util.Set newSet) {
		this.logs = newSet;
	}

    /**
     * Public as well as exposed through the accessors, so code can change it directly without
     * going through setVersion.
     */
    public long version;

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }

	/**
	 * Dereferences id, so calling it before setId throws NullPointerException. With an id set, it
	 * gives "Entity: " followed by the id's own toString.
	 */
	public String toString() {
		return "Entity: " + id.toString() ;
	}
}
