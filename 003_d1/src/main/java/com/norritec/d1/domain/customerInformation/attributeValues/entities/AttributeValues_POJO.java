/*
 * Holds one attribute-values record as a mutable bean. It stores an AttributeValues_POJO_Id
 * identity, a status with its timestamp and reason, a rate class code, twenty numbered string
 * slots, a creation timestamp, a linked business object, id references to a service provider,
 * market, division and attribute group, a raw set of logs and a version counter. Plain getters and
 * setters read and write every field, and none of them checks or derives a value. There is no
 * explicit constructor, so a new instance starts with all references null, version 0 and an empty
 * logs set.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_POJO_Id;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_POJO_Id;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;
import com.norritec.d1.domain.admin.market.entities.Market_POJO_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

public class AttributeValues_POJO {

	   /**
	    * Stays null until setId is called, and toString depends on it being set.
	    */
	   private AttributeValues_POJO_Id			id;
	   /**
	    * The status, statusDateTime and statusReasonId are stored independently. Changing one
	    * through its setter leaves the others as they were, so callers must keep them consistent.
	    */
	   private String status;
	   /**
	    * The twenty generic slots are declared out of numeric order, with rateClassCode among
	    * them. Declaration order has no effect here, because each slot is reached only through its
	    * own getter and setter pair.
	    */
	   private String attributeValueFieldValue20;
	   private String attributeValueFieldValue13;
	   private String rateClassCode;
	   private String attributeValueFieldValue11;
	   private String attributeValueFieldValue3;
	   private String attributeValueFieldValue14;
	   private String attributeValueFieldValue1;
	   private String attributeValueFieldValue7;
	   private String attributeValueFieldValue8;
	   private String attributeValueFieldValue16;
	   private String attributeValueFieldValue17;
	   private String attributeValueFieldValue12;
	   private String attributeValueFieldValue5;
	   private String attributeValueFieldValue6;
	   private String attributeValueFieldValue10;
	   private DateTime statusDateTime;
	   private String attributeValueFieldValue4;
	   private String attributeValueFieldValue18;
	   private String attributeValueFieldValue9;
	   /**
	    * Nothing in this class fills in the creation time, so it stays null unless
	    * setCreationDateTime is called.
	    */
	   private DateTime creationDateTime;
	   private String attributeValueFieldValue2;
	   private String attributeValueFieldValue19;
	   private String attributeValueFieldValue15;
	   /**
	    * The business object is held as a whole object. The four related records below are held
	    * only by their id values.
	    */
	   private BusinessObject_POJO businessObject;
	   private BusinessObjectStatusReason_POJO_Id statusReasonId;
	   private ServiceProviderD1_POJO_Id serviceProviderId;
	   private Market_POJO_Id marketId;
	   private Division_POJO_Id divisionId;
	   private AttributeGroup_POJO_Id attributeGroupTypeId;
	   /**
	    * Starts as an empty HashSet, so getLogs returns a non-null set unless setLogs has been
	    * given null. The set is a raw type, so element types are not checked.
	    */
	   private Set logs = new HashSet();
	   
	   public AttributeValues_POJO_Id getId() {
	      return this.id;
	   }
	   
	   public void setId(AttributeValues_POJO_Id newId) {
	   	this.id = newId;
	   }
	   
	   public String getStatus() {
	   	return this.status;
	   }
	   
	   /**
	    * Accepts any string, including null or an empty string. No check is made against the
	    * reason or the timestamp.
	    */
	   public void setStatus(String value) {
	   	this.status = value;
	   }
	   
	   public String getAttributeValueFieldValue20() {
	      return this.attributeValueFieldValue20;
	   }
	   
	   /**
	    * Every slot setter works the same way: the value is stored as given, with no length or
	    * format check, and it replaces any earlier value.
	    */
	   public void setAttributeValueFieldValue20(String value) {
	   	this.attributeValueFieldValue20 = value;
	   }
	   
	   public String getAttributeValueFieldValue13() {
	      return this.attributeValueFieldValue13;
	   }
	   
	   public void setAttributeValueFieldValue13(String value) {
	   	this.attributeValueFieldValue13 = value;
	   }
	   
	   public String getRateClassCode() {
	      return this.rateClassCode;
	   }
	   
	   public void setRateClassCode(String value) {
	   	this.rateClassCode = value;
	   }
	   
	   public String getAttributeValueFieldValue11() {
	      return this.attributeValueFieldValue11;
	   }
	   
	   public void setAttributeValueFieldValue11(String value) {
	   	this.attributeValueFieldValue11 = value;
	   }
	   
	   public String getAttributeValueFieldValue3() {
	      return this.attributeValueFieldValue3;
	   }
	   
	   public void setAttributeValueFieldValue3(String value) {
	   	this.attributeValueFieldValue3 = value;
	   }
	   
	   public String getAttributeValueFieldValue14() {
	      return this.attributeValueFieldValue14;
	   }
	   
	   public void setAttributeValueFieldValue14(String value) {
	   	this.attributeValueFieldValue14 = value;
	   }
	   
	   public String getAttributeValueFieldValue1() {
	      return this.attributeValueFieldValue1;
	   }
	   
	   public void setAttributeValueFieldValue1(String value) {
	   	this.attributeValueFieldValue1 = value;
	   }
	   
	   public String getAttributeValueFieldValue7() {
	      return this.attributeValueFieldValue7;
	   }
	   
	   public void setAttributeValueFieldValue7(String value) {
	   	this.attributeValueFieldValue7 = value;
	   }
	   
	   public String getAttributeValueFieldValue8() {
	      return this.attributeValueFieldValue8;
	   }
	   
	   public void setAttributeValueFieldValue8(String value) {
	   	this.attributeValueFieldValue8 = value;
	   }
	   
	   public String getAttributeValueFieldValue16() {
	      return this.attributeValueFieldValue16;
	   }
	   
	   public void setAttributeValueFieldValue16(String value) {
	   	this.attributeValueFieldValue16 = value;
	   }
	   
	   public String getAttributeValueFieldValue17() {
	      return this.attributeValueFieldValue17;
	   }
	   
	   public void setAttributeValueFieldValue17(String value) {
	   	this.attributeValueFieldValue17 = value;
	   }
	   
	   public String getAttributeValueFieldValue12() {
	      return this.attributeValueFieldValue12;
	   }
	   
	   public void setAttributeValueFieldValue12(String value) {
	   	this.attributeValueFieldValue12 = value;
	   }
	   
	   public String getAttributeValueFieldValue5() {
	      return this.attributeValueFieldValue5;
	   }
	   
	   public void setAttributeValueFieldValue5(String value) {
	   	this.attributeValueFieldValue5 = value;
	   }
	   
	   public String getAttributeValueFieldValue6() {
	      return this.attributeValueFieldValue6;
	   }
	   
	   public void setAttributeValueFieldValue6(String value) {
	   	this.attributeValueFieldValue6 = value;
	   }
	   
	   public String getAttributeValueFieldValue10() {
	      return this.attributeValueFieldValue10;
	   }
	   
	   public void setAttributeValueFieldValue10(String value) {
	   	this.attributeValueFieldValue10 = value;
	   }
	   
	   public DateTime getStatusDateTime() {
	   	return this.statusDateTime;
	   }
	   
	   /**
	    * Stores the DateTime reference as passed. A caller that later changes that same object
	    * also changes what getStatusDateTime returns.
	    */
	   public void setStatusDateTime(DateTime value) {
	   	this.statusDateTime = value;
	   }
	   
	   public String getAttributeValueFieldValue4() {
	      return this.attributeValueFieldValue4;
	   }
	   
	   public void setAttributeValueFieldValue4(String value) {
	   	this.attributeValueFieldValue4 = value;
	   }
	   
	   public String getAttributeValueFieldValue18() {
	      return this.attributeValueFieldValue18;
	   }
	   
	   public void setAttributeValueFieldValue18(String value) {
	   	this.attributeValueFieldValue18 = value;
	   }
	   
	   public String getAttributeValueFieldValue9() {
	      return this.attributeValueFieldValue9;
	   }
	   
	   public void setAttributeValueFieldValue9(String value) {
	   	this.attributeValueFieldValue9 = value;
	   }
	   
	   public DateTime getCreationDateTime() {
	   	return this.creationDateTime;
	   }
	   
	   public void setCreationDateTime(DateTime value) {
	   	this.creationDateTime = value;
	   }
	   
	   public String getAttributeValueFieldValue2() {
	      return this.attributeValueFieldValue2;
	   }
	   
	   public void setAttributeValueFieldValue2(String value) {
	   	this.attributeValueFieldValue2 = value;
	   }
	   
	   public String getAttributeValueFieldValue19() {
	      return this.attributeValueFieldValue19;
	   }
	   
	   public void setAttributeValueFieldValue19(String value) {
	   	this.attributeValueFieldValue19 = value;
	   }
	   
	   public String getAttributeValueFieldValue15() {
	      return this.attributeValueFieldValue15;
	   }
	   
	   public void setAttributeValueFieldValue15(String value) {
	   	this.attributeValueFieldValue15 = value;
	   }
	   
	   public BusinessObject_POJO getBusinessObject() {
	   	return this.businessObject;
	   }
	   
	   /**
	    * Stores the reference, not a copy. The same BusinessObject_POJO instance can therefore be
	    * shared with other holders.
	    */
	   public void setBusinessObject(BusinessObject_POJO theValue) {
	   	this.businessObject = theValue;
	   }
	   
	   public BusinessObjectStatusReason_POJO_Id getStatusReasonId() {
	   	return this.statusReasonId;
	   }
	   
	   /**
	    * Only the id of the status reason is kept, so reading the reason itself needs a separate
	    * lookup by this id.
	    */
	   public void setStatusReasonId(BusinessObjectStatusReason_POJO_Id newId) {
	   	this.statusReasonId = newId;
	   }
	   
	   
	   public ServiceProviderD1_POJO_Id getServiceProviderId() {
	   	return this.serviceProviderId;
	   }
	   
	   public void setServiceProviderId(ServiceProviderD1_POJO_Id newId) {
	   	this.serviceProviderId = newId;
	   }
	   
	   public Market_POJO_Id getMarketId() {
	   	return this.marketId;
	   }
	   
	   public void setMarketId(Market_POJO_Id newId) {
	   	this.marketId = newId;
	   }
	   
	   public Division_POJO_Id getDivisionId() {
	   	return this.divisionId;
	   }
	   
	   public void setDivisionId(Division_POJO_Id newId) {
	   	this.divisionId = newId;
	   }
	   
	   public AttributeGroup_POJO_Id getAttributeGroupTypeId() {
	   	return this.attributeGroupTypeId;
	   }
	   
	   public void setAttributeGroupTypeId(AttributeGroup_POJO_Id newId) {
	   	this.attributeGroupTypeId = newId;
	   }
	   
	   
	   /**
	    * Returns the live set, so adding to or removing from it changes this record's logs
	    * directly.
	    */
	   public java.util.Set getLogs() {
	      return this.logs;
	   }
	   
	   /**
	    * Replaces the set outright, and the previous set is no longer referenced by this object.
	    * Passing null is allowed, and getLogs will then return null.
	    */
	   public void setLogs(java.util.Set newSet) {
	      this.logs = newSet;
	   }
	   
	   /**
	    * The version counter is public and also has accessors. A direct field write bypasses
	    * setVersion, but both paths change the same value. It starts at 0.
	    */
	   public long version;
	   
	   public long getVersion() {
	      return this.version;
	   }
	   
	   public void setVersion(long newVersion) {
	      this.version = newVersion;
	   }
	   
	   /**
	    * Builds "Entity: " followed by the id's own toString text. The id must be set first,
	    * because a null id makes this call throw NullPointerException.
	    */
	   public String toString() {
	       return "Entity: " + this.id.toString();
	   }
}
