/*
 * Composite key for a measurement characteristic, made of the owning measurement, the
 * characteristic type and a sequence number. Each related entity is held both as an object and as
 * its own key. Setting the object also refreshes the matching key, while the key-only setters
 * leave the object reference as it was. The two property-name arrays name the getters that make up
 * the key, split into related-entity keys and the plain sequence value.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class MeasurementCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
   private Measurement_POJO _measurement;
   private Measurement_POJO_Id _measurementId;
   private CharacteristicType_POJO _characteristicType;
   private CharacteristicType_POJO_Id _characteristicTypeId;
   private BigInteger _sequence;

   public Measurement_POJO getMeasurement() {
      return this._measurement;
   }

   /**
    * A null measurement clears the stored key too; otherwise the key is taken from the
    * measurement's getId at the time of the call.
    */
   protected void setMeasurement(Measurement_POJO aValue) {
      this._measurement = aValue;
      if (aValue == null) {
         this._measurementId = null;
      } else {
         this._measurementId = aValue.getId();
      }

   }

   /**
    * Changes only the key, and a previously set measurement object stays in place, so the two can
    * then refer to different measurements; the characteristic type setters behave the same way.
    */
   protected void setMeasurementId(Measurement_POJO_Id anId) {
      this._measurementId = anId;
   }

   public Measurement_POJO_Id getMeasurementId() {
      return this._measurementId;
   }

   public CharacteristicType_POJO getCharacteristicType() {
      return this._characteristicType;
   }

   protected void setCharacteristicType(CharacteristicType_POJO aValue) {
      this._characteristicType = aValue;
      if (aValue == null) {
         this._characteristicTypeId = null;
      } else {
         this._characteristicTypeId = aValue.getId();
      }

   }

   protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
      this._characteristicTypeId = anId;
   }

   public CharacteristicType_POJO_Id getCharacteristicTypeId() {
      return this._characteristicTypeId;
   }

   public BigInteger getSequence() {
      return this._sequence;
   }

   protected void setSequence(BigInteger value) {
      this._sequence = value;
   }

   public String getEntityName() {
      return "measurementCharacteristic";
   }

   public String[] getManyToOneProperties() {
      return new String[]{"measurementId", "characteristicTypeId"};
   }

   public String[] getSimpleProperties() {
      return new String[]{"sequence"};
   }
}
