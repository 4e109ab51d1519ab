/*
 * Represents the three-part key of a snapshot characteristic as parent snapshot id, characteristic
 * type id and sequence. A key can be built from entities, from ids or from a column-name map, and
 * toMap turns it back into a map using the same column names. Each entity is cached in a transient
 * field and fetched from its id on first access. The base class is given the property names,
 * constructor columns and allowed-null list through the overrides at the end of the class.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InitialMeasurementSnapshotCharacteristic_Id extends EntityCompositeId<InitialMeasurementSnapshotCharacteristic> {

      /**
       * A sentinel key built from the parents' NULL ids and a sequence of zero.
       */
      public final static InitialMeasurementSnapshotCharacteristic_Id NULL = new InitialMeasurementSnapshotCharacteristic_Id(InitialMeasurementSnapshot_Id.NULL,
          CharacteristicType_Id.NULL,
          BigInteger.ZERO);

      //	Properties
      private transient InitialMeasurementSnapshot _initialMeasurementSnapshot;

      /**
       * The ids are the persistent key parts; the entity fields beside them are transient caches,
       * so after deserialization they are null and are fetched again on first access.
       */
      private InitialMeasurementSnapshot_Id _initialMeasurementSnapshotId;

      private transient CharacteristicType _characteristicType;

      private CharacteristicType_Id _characteristicTypeId;

      private BigInteger _sequence;

      //	Constructors
      public InitialMeasurementSnapshotCharacteristic_Id(InitialMeasurementSnapshot initialMeasurementSnapshot,
                                                         CharacteristicType characteristicType,
                                                         BigInteger sequence) {
            // Stores each entity and derives its id from it; a null entity leaves both the entity
            // field and the id field null.
            setInitialMeasurementSnapshot(initialMeasurementSnapshot);
            setCharacteristicType(characteristicType);
            setSequence(sequence);
      }

      public InitialMeasurementSnapshotCharacteristic_Id(InitialMeasurementSnapshot_Id initialMeasurementSnapshot,
                                                         CharacteristicType_Id characteristicType,
                                                         BigInteger sequence) {
            // Stores only the ids and leaves the entity caches empty, so the first getter call
            // fetches each entity.
            setInitialMeasurementSnapshotId(initialMeasurementSnapshot);
            setCharacteristicTypeId(characteristicType);
            setSequence(sequence);
      }

      public InitialMeasurementSnapshotCharacteristic_Id(Map<String, Object> valuePairs) {
            // A fresh single-key map is built for each nested id, so one parent's key column never
            // appears in the other's map; SEQ_NUM must hold a BigInteger or the cast throws
            // ClassCastException.
            super(valuePairs);
            Map<String, Object> subMap = new HashMap<String, Object>();
            subMap.put("INIT_MSRMT_SNAP_ID", valuePairs.get("INIT_MSRMT_SNAP_ID"));
            setInitialMeasurementSnapshotId(new InitialMeasurementSnapshot_Id(subMap));
            subMap = new HashMap<String, Object>();
            subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
            setCharacteristicTypeId(new CharacteristicType_Id(subMap));
            setSequence((BigInteger) valuePairs.get("SEQ_NUM"));
      }

      private InitialMeasurementSnapshotCharacteristic_Id() {
      }

      public Map<String, Object> toMap() {
            // A LinkedHashMap keeps the insertion order INIT_MSRMT_SNAP_ID, CHAR_TYPE_CD, SEQ_NUM,
            // which is the same order as constructorFields.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            Map<String, Object> subMap;
            if (_initialMeasurementSnapshotId != null) {
                  subMap = _initialMeasurementSnapshotId.toMap();
            } else {
                  // A missing parent id falls back to the NULL id's map, so the key column is
                  // always present; sequence, by contrast, is put as stored and may be null.
                  subMap = InitialMeasurementSnapshot_Id.NULL.toMap();
            }
            map.put("INIT_MSRMT_SNAP_ID", subMap.get("INIT_MSRMT_SNAP_ID"));

            if (_characteristicTypeId != null) {
                  subMap = _characteristicTypeId.toMap();
            } else {
                  subMap = CharacteristicType_Id.NULL.toMap();
            }
            map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

            map.put("SEQ_NUM", _sequence);
            return map;
      }

      //	Property access methods
      public InitialMeasurementSnapshot getInitialMeasurementSnapshot() {
            // Lazily loads the entity; this requires a non-null id when no entity is cached,
            // otherwise it throws NullPointerException.
            if (_initialMeasurementSnapshot == null) {
                  _initialMeasurementSnapshot = (InitialMeasurementSnapshot) _initialMeasurementSnapshotId.getEntity();
            }
            return _initialMeasurementSnapshot;
      }

      private void setInitialMeasurementSnapshot(InitialMeasurementSnapshot aValue) {
            _initialMeasurementSnapshot = aValue;
            // A null entity clears the id as well, so the entity field and the id field stay
            // consistent.
            if (aValue == null) {
                  _initialMeasurementSnapshotId = null;
            } else {
                  _initialMeasurementSnapshotId = aValue.getId();
            }
      }

      private void setInitialMeasurementSnapshotId(InitialMeasurementSnapshot_Id anId) {
            _initialMeasurementSnapshotId = anId;
      }

      public InitialMeasurementSnapshot_Id getInitialMeasurementSnapshotId() {
            return _initialMeasurementSnapshotId;
      }

      public CharacteristicType getCharacteristicType() {
            if (_characteristicType == null) {
                  _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
            }
            return _characteristicType;
      }

      private void setCharacteristicType(CharacteristicType aValue) {
            _characteristicType = aValue;
            if (aValue == null) {
                  _characteristicTypeId = null;
            } else {
                  _characteristicTypeId = aValue.getId();
            }
      }

      private void setCharacteristicTypeId(CharacteristicType_Id anId) {
            _characteristicTypeId = anId;
      }

      public CharacteristicType_Id getCharacteristicTypeId() {
            return _characteristicTypeId;
      }

      public BigInteger getSequence() {
            return _sequence;
      }

      private void setSequence(BigInteger value) {
            _sequence = value;
      }

      public String getEntityName() {
            return "initialMeasurementSnapshotCharacteristic";
      }

      /**
       * These names must match the reference property names in EntityProperties, and sequence
       * below must match its simple property name.
       */
      @Override
      public String[] getManyToOneProperties() {
            return new String[] {"initialMeasurementSnapshotId",
                "characteristicTypeId"};
      }

      @Override
      public String[] getSimpleProperties() {
            return new String[] {"sequence"};
      }

      /**
       * This static list is shared by all instances and filled once in the static block in
       * key-column order.
       */
      private static Collection<String> constructorFields = new ArrayList<String>();

      static {
            constructorFields.add("INIT_MSRMT_SNAP_ID");
            constructorFields.add("CHAR_TYPE_CD");
            constructorFields.add("SEQ_NUM");
      }

      @Override
      protected Collection<String> getConstructorFields() {
            return constructorFields;
      }

      /**
       * A new empty list is returned on each call, so no key part is allowed to be null.
       */
      public List<String> getAllowedNullProperties() {
            List<String> props = new ArrayList<>();
            return props;
      }

      public Class<InitialMeasurementSnapshotCharacteristic> getEntityInterface() {
            return InitialMeasurementSnapshotCharacteristic.class;
      }
}
