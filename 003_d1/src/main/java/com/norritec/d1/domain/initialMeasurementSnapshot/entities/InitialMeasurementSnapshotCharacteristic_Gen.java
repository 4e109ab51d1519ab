/*
 * Provides the abstract entity base that fixes the entity type and gives each interface accessor a
 * default body that throws UnsupportedOperationException. A subclass must override any accessor
 * before it is called, because the defaults fail at call time rather than at compile time. The
 * concrete class extends this base without adding members, so it inherits these defaults
 * unchanged.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class InitialMeasurementSnapshotCharacteristic_Gen extends AbstractBusinessEntity<InitialMeasurementSnapshotCharacteristic> {

      /**
       * This class does not itself implement the interface, so the cast succeeds only for an
       * instance whose concrete class does; otherwise it throws ClassCastException.
       */
      protected InitialMeasurementSnapshotCharacteristic thisEntity (){
            return (InitialMeasurementSnapshotCharacteristic)this;
      }

      /**
       * Every accessor below follows the same pattern and throws UnsupportedOperationException
       * unless a subclass supplies a body.
       */
      public InitialMeasurementSnapshotCharacteristic_Id getId() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getCharacteristicValueForeignKey1() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getCharacteristicValueFK2() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getCharacteristicValueFK5() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getCharacteristicValue() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getAdhocCharacteristicValue() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getSearchCharacteristicValue() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getCharacteristicValueFK3() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public String getCharacteristicValueFk4() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      /**
       * There are two setDTO overloads, one taking the concrete DTO and one taking the generic
       * DataTransferObject; Java chooses between them by the argument's static type, so both must
       * be overridden.
       */
      public void setDTO(InitialMeasurementSnapshotCharacteristic_DTO lowestDto) {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public InitialMeasurementSnapshotCharacteristic_DTO getDTO() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      public void setDTO(DataTransferObject<InitialMeasurementSnapshotCharacteristic> dto) {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }

      /**
       * Returns the lists that own this child entity; it has no default behaviour here and throws
       * until overridden.
       */
      public List<SimpleEntityList<InitialMeasurementSnapshotCharacteristic>> getOwningLists() {
            throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
      }
}
