/*
 * Holds a detached copy of one snapshot characteristic row: a version number and eight string
 * values. All but one setter pass the value through modifyVarCharString with the same maximum
 * length as the matching column in EntityProperties. The key and entity creation are handled by
 * the abstract base class, and this class only casts their results to the concrete types.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class InitialMeasurementSnapshotCharacteristic_DTO extends AbstractDataTransferObject<InitialMeasurementSnapshotCharacteristic> implements Versioned {

      /**
       * A primitive long, so the version is 0 until setVersion is called.
       */
      private long version;

      /**
       * Every string field starts as the empty string, so a getter called before its setter
       * returns "" rather than null.
       */
      private String characteristicValueForeignKey1 = "";

      private String         characteristicValueFK2 = "";

      private String         characteristicValueFK5 = "";

      private String              characteristicValue = "";

      private String        adhocCharacteristicValue = "";

      private String      searchCharacteristicValue = "";

      private String         characteristicValueFK3 = "";

      private String         characteristicValueFk4 = "";

      public InitialMeasurementSnapshotCharacteristic_DTO() {
      }

      public String entityName() {
            return "initialMeasurementSnapshotCharacteristic";
      }

      /**
       * Casts the base-class key, so the key stored in this DTO must be an
       * InitialMeasurementSnapshotCharacteristic_Id or the cast throws ClassCastException.
       */
      public InitialMeasurementSnapshotCharacteristic_Id getId() {
            return (InitialMeasurementSnapshotCharacteristic_Id) getAbstractId();
      }

      public long getVersion() {
            return this.version;
      }

      public void setVersion(long newVersion) {
            this.version = newVersion;
      }

      public String getCharacteristicValueForeignKey1() {
            return this.characteristicValueForeignKey1;
      }

      public void setCharacteristicValueForeignKey1(String value) {
            // modifyVarCharString receives the field name and the limit 50, which is the same
            // length declared for CHAR_VAL_FK1; that method decides what happens to a longer
            // value.
            this.characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
      }

      public String getCharacteristicValueFK2() {
            return this.characteristicValueFK2;
      }

      public void setCharacteristicValueFK2(String value) {
            this.characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
      }

      public String getCharacteristicValueFK5() {
            return this.characteristicValueFK5;
      }

      public void setCharacteristicValueFK5(String value) {
            this.characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
      }

      public String getCharacteristicValue() {
            return this.characteristicValue;
      }

      public void setCharacteristicValue(String value) {
            this.characteristicValue = value;
      }

      public String getAdhocCharacteristicValue() {
            return this.adhocCharacteristicValue;
      }

      public void setAdhocCharacteristicValue(String value) {
            // Uses the limit 254 to match ADHOC_CHAR_VAL, the only setter with a limit other than
            // 50.
            this.adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
      }

      public String getSearchCharacteristicValue() {
            return this.searchCharacteristicValue;
      }

      public void setSearchCharacteristicValue(String value) {
            this.searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
      }

      public String getCharacteristicValueFK3() {
            return this.characteristicValueFK3;
      }

      public void setCharacteristicValueFK3(String value) {
            this.characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
      }

      public String getCharacteristicValueFk4() {
            return this.characteristicValueFk4;
      }

      public void setCharacteristicValueFk4(String value) {
            this.characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
      }

      /**
       * Casts the base class's new entity to the interface type for typed callers.
       */
      public InitialMeasurementSnapshotCharacteristic newEntity() {
            return (InitialMeasurementSnapshotCharacteristic) abstractNewEntity();
      }
}
