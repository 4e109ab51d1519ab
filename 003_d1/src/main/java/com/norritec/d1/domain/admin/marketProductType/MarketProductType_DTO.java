/*
 * Carries the editable state of a market product type: a version, a decimal count, an XML data
 * area, three business object ids, a division id and two language descriptions. References are
 * held as ids, and the fetch methods load the matching entity on demand. getId and newEntity cast
 * framework-built values to the concrete types.
 */
package com.norritec.d1.domain.admin.marketProductType;

import com.norritec.base.api.Versioned;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

public class MarketProductType_DTO   extends AbstractDataTransferObject<MarketProductType> implements Versioned {
 private long version;
 /**
  * Defaults are zero decimals, no XML document and empty descriptions; the id fields start null.
  */
 private java.math.BigInteger noOfDecimals = BigInteger.ZERO;
 private org.w3c.dom.Document businessObjectXMLDataArea = null;
 private com.norritec.base.domain.common.businessObject.BusinessObject_Id awardBusinessObjectId;
 private com.norritec.base.domain.common.businessObject.BusinessObject_Id productBusinessObjectId;
 private com.norritec.base.domain.common.businessObject.BusinessObject_Id businessObjectId;
 private com.norritec.d1.domain.admin.division.entities.Division_Id divisionId;
 private String language_description = "";
 private String language_longDescription = "";

 /**
  * Always returns the fixed name "marketProductType".
  */
 public String entityName() {
  return "marketProductType";
 }

 @Override
 public MarketProductType_Id getId() {
  return (MarketProductType_Id)getAbstractId();
 }

 public long getVersion() {
  return version;
 }

 public void setVersion(long newVersion) {
  version = newVersion;
 }

 public BigInteger getNoOfDecimals() {
  return noOfDecimals;
 }

 public void setNoOfDecimals(BigInteger value) {
  noOfDecimals = value;
 }

 public Document getBusinessObjectXMLDataArea() {
  return businessObjectXMLDataArea;
 }

 public void setBusinessObjectXMLDataArea(Document value) {
  businessObjectXMLDataArea = value;
 }

 public BusinessObject_Id getAwardBusinessObjectId() {
  return awardBusinessObjectId;
 }

 public void setAwardBusinessObjectId(BusinessObject_Id theValue) {
  awardBusinessObjectId = theValue;
 }

 /**
  * Returns null both when the id is unset and when it reports isNull, so no lookup happens in
  * either case. Otherwise it loads the entity through getEntity and casts it to BusinessObject.
  * The other fetch methods follow the same pattern.
  */
 public BusinessObject fetchAwardBusinessObject() {
  BusinessObject_Id id = getAwardBusinessObjectId();
  if ((id == null) || (id.isNull())) {
   return null;
  } else {
   return (BusinessObject) id.getEntity();
  }
 }

 public BusinessObject_Id getProductBusinessObjectId() {
  return productBusinessObjectId;
 }

 public void setProductBusinessObjectId(BusinessObject_Id theValue) {
  productBusinessObjectId = theValue;
 }

 public BusinessObject fetchProductBusinessObject() {
  BusinessObject_Id id = getProductBusinessObjectId();
  if ((id == null) || (id.isNull())) {
   return null;
  } else {
   return (BusinessObject) id.getEntity();
  }
 }

 public BusinessObject_Id getBusinessObjectId() {
  return businessObjectId;
 }

 public void setBusinessObjectId(BusinessObject_Id theValue) {
  businessObjectId = theValue;
 }

 public BusinessObject fetchBusinessObject() {
  BusinessObject_Id id = getBusinessObjectId();
  if ((id == null) || (id.isNull())) {
   return null;
  } else {
   return (BusinessObject) id.getEntity();
  }
 }

 public Division_Id getDivisionId() {
  return divisionId;
 }

 public void setDivisionId(Division_Id theValue) {
  divisionId = theValue;
 }

 public Division fetchDivision() {
  Division_Id id = getDivisionId();
  if ((id == null) || (id.isNull())) {
   return null;
  } else {
   return (Division) id.getEntity();
  }
 }

 public String getLanguageDescription() {
  return language_description;
 }

 public void setLanguageDescription(String value) {
  // The value is not stored directly: the field name, the value and 100 go to the inherited
  // modifyVarCharString, and its return value is kept.
  language_description = modifyVarCharString("language_description", value, 100);
 }

 public String getLanguageLongDescription() {
  return language_longDescription;
 }

 public void setLanguageLongDescription(String value) {
  // The same as the short description, but with 4000 passed as the limit.
  language_longDescription = modifyVarCharString("language_longDescription", value, 4000);
 }

 @Override
 public MarketProductType newEntity() {
  return (MarketProductType)abstractNewEntity();
 }
}
