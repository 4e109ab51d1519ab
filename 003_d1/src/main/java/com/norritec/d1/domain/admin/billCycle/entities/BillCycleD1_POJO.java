package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_POJO_Id;

import java.util.HashSet;

/**
 * Plain data form of the bill cycle, paired with the POJO id types. Its related business objects
 * are held as POJOs rather than entity ids.
 */
public class BillCycleD1_POJO {
    private BillCycleD1_POJO_Id id;
    private java.lang.String externalBillCycle;
    private java.lang.String businessObjectDataArea;
    /**
     * Both related business objects are full POJOs here, while notificationExternalId stays an id.
     */
    private BusinessObject_POJO billCycleScheduleBusinessObject;
    private BusinessObject_POJO businessObject;
    private NotificationExternalId_POJO_Id notificationExternalId;
    /**
     * characteristics starts as an empty set. languageEntities starts null and stays null until
     * set.
     */
    private java.util.Set characteristics = new HashSet();
    /**
     * version and languageEntities are public fields, unlike the other fields.
     */
    public long version;
    public java.util.Set languageEntities;

    /**
     * Returns the value of id.
     */
    public BillCycleD1_POJO_Id getId() {
        return this.id;
    }
    
    /**
     * sets the value of id.
     */ 
    public void setId(BillCycleD1_POJO_Id newId) {
        this.id = newId;
    }

    /**
     * Returns the value of externalBillCycle.
     */
    public java.lang.String getExternalBillCycle() {
        return this.externalBillCycle;
    }
    
    /**
     * sets the value of externalBillCycle.
     */ 
    public void setExternalBillCycle(java.lang.String externalBillCycle) {
        this.externalBillCycle = externalBillCycle;
    }

    /**
     * Returns the value of businessObjectDataArea.
     */
    public java.lang.String getBusinessObjectDataArea() {
        return this.businessObjectDataArea;
    }
    
    /**
     * sets the value of businessObjectDataArea.
     */ 
    public void setBusinessObjectDataArea(java.lang.String businessObjectDataArea) {
        this.businessObjectDataArea = businessObjectDataArea;
    }

    /**
     * Returns the value of billCycleScheduleBusinessObject.
     */
    public BusinessObject_POJO getBillCycleScheduleBusinessObject() {
        return this.billCycleScheduleBusinessObject;
    }
    
    /**
     * sets the value of billCycleScheduleBusinessObject.
     */ 
    public void setBillCycleScheduleBusinessObject(BusinessObject_POJO billCycleScheduleBusinessObject) {
        this.billCycleScheduleBusinessObject = billCycleScheduleBusinessObject;
    }

    /**
     * Returns the value of businessObject.
     */
    public BusinessObject_POJO getBusinessObject() {
        return this.businessObject;
    }
    
    /**
     * sets the value of businessObject.
     */ 
    public void setBusinessObject(BusinessObject_POJO businessObject) {
        this.businessObject = businessObject;
    }

    /**
     * Returns the value of notificationExternalId.
     */
    public NotificationExternalId_POJO_Id getNotificationExternalId() {
        return this.notificationExternalId;
    }
    
    /**
     * sets the value of notificationExternalId.
     */ 
    public void setNotificationExternalId(NotificationExternalId_POJO_Id notificationExternalId) {
        this.notificationExternalId = notificationExternalId;
    }

    /**
     * Returns the value of characteristics.
     */
    public java.util.Set getCharacteristics() {
        return this.characteristics;
    }
    
    /**
     * sets the value of characteristics.
     */ 
    public void setCharacteristics(java.util.Set characteristics) {
        // Replaces the set reference as given, so later changes through either reference affect
        // the same set.
        this.characteristics = characteristics;
    }

	public long getVersion() {
		return version;
	}

	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
    public java.util.Set getLanguageEntities() {
        return languageEntities;
    }

    public void setLanguageEntities(java.util.Set newLanguageEntities) {
        languageEntities = newLanguageEntities;
    }

	/**
	 * Expects id to be set. The text is "Entity: " followed by the id's own string form.
	 */
	public String toString() {
		return("Entity: " + this.id.toString());
	}
}
