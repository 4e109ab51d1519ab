/*
 * POJO form of the related object's composite key, holding the registration point POJO and its id,
 * a sequence and a type code. The setters are protected, so only subclasses and classes in this
 * package can fill the values.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class D1RegistrationPointRelatedObject_POJO_Id extends HibernatePOJOCompositeId {
   private D1RegistrationPoint_POJO _registrationPoint;
   private D1RegistrationPoint_POJO_Id _registrationPointId;
   private BigInteger _sequence;
   private String _marketRelatedObjectType;

   // Default Constructor for POJO
   public D1RegistrationPointRelatedObject_POJO_Id() {
   }

   /**
    * There is no lazy loading here, unlike the entity key: this returns only what
    * setRegistrationPoint stored.
    */
   public D1RegistrationPoint_POJO getRegistrationPoint() {
      return _registrationPoint;
   }
   /**
    * Setting the registration point also sets or clears its id, which keeps the two consistent.
    * Setting only the id leaves the POJO reference untouched.
    */
   protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue) {
	  _registrationPoint = aValue;
	   	  if (aValue == null)
         _registrationPointId = null;
      else
         _registrationPointId = aValue.getId();
   }

   protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId) {
      _registrationPointId = anId;
   }

   public D1RegistrationPoint_POJO_Id getRegistrationPointId() {
      return _registrationPointId;
   }
   public BigInteger getSequence() {
      return _sequence;
   }
   protected void setSequence(BigInteger value) {
	  _sequence = value;
   }
   public String getMarketRelatedObjectType() {
      return _marketRelatedObjectType;
   }
   protected void setMarketRelatedObjectType(String value) {
      // Uses the three-argument form with a length of 4, then upper-cases the result, so "ab" is
      // stored as "AB".
      _marketRelatedObjectType = validateAndFormatStringComponent("D1_MKT_RP_REL_OBJ_TYPE_FLG    ", value, 4);
      _marketRelatedObjectType = _marketRelatedObjectType==null?null:_marketRelatedObjectType.toUpperCase();
   }

   public String getEntityName() {
      return "d1RegistrationPointRelatedObject";
   }
   public String[] getManyToOneProperties() {
      return new String[]{"registrationPointId"};
   }
   public String[] getSimpleProperties() {
      return new String[]{"sequence", "marketRelatedObjectType"};
   }
}
