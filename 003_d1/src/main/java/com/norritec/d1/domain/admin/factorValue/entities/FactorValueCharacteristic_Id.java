/*
 * Composite key of a factor value characteristic, made of a factor value id and a characteristic
 * type id. It can be built from the two parent entities, from their ids, or from a flat map of
 * five column values that it splits between the two part ids. toMap flattens the parts back into
 * that five-key map. Parent entities are resolved lazily from the ids and cached in transient
 * fields.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FactorValueCharacteristic_Id extends EntityCompositeId<FactorValueCharacteristic> {

    /**
     * Key whose two parts are the NULL ids of FactorValue_Id and CharacteristicType_Id.
     */
    public final static FactorValueCharacteristic_Id NULL = new FactorValueCharacteristic_Id(FactorValue_Id.NULL,CharacteristicType_Id.NULL);

    /**
     * Takes the parent entities. Each setter also derives the part id, and a null parent leaves
     * that part id null.
     */
    public FactorValueCharacteristic_Id(FactorValue factorValue,CharacteristicType characteristicType) {
        setFactorValue(factorValue);
        setCharacteristicType(characteristicType);
    }

    public FactorValueCharacteristic_Id(FactorValue_Id factorValueId,CharacteristicType_Id characteristicTypeId) {
        setFactorValueId(factorValueId);
        setCharacteristicTypeId(characteristicTypeId);
    }

    /**
     * Splits a flat column map: four keys go to a FactorValue_Id and CHAR_TYPE_CD goes to a
     * CharacteristicType_Id. For example, a map with all five keys yields a factor value id built
     * from the first four and a characteristic type id built from the fifth. A missing key is put
     * into the sub-map as null.
     */
    public FactorValueCharacteristic_Id(Map<String, Object> valuePairs) {
        super(valuePairs);

        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("FACTOR_CD", valuePairs.get("FACTOR_CD"));
        subMap.put("FACTOR_CHAR_TYPE_CD", valuePairs.get("FACTOR_CHAR_TYPE_CD"));
        subMap.put("FACTOR_CHAR_VAL", valuePairs.get("FACTOR_CHAR_VAL"));
        subMap.put("EFF_DTTM", valuePairs.get("EFF_DTTM"));
        setFactorValueId(new FactorValue_Id(subMap));
        // A fresh map is needed so the factor value keys do not leak into the characteristic type
        // id.
        subMap = new HashMap<String, Object>();
        subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        setCharacteristicTypeId(new CharacteristicType_Id(subMap));
    } // constructor

    private FactorValueCharacteristic_Id() {
    } // constructor

    /**
     * Rebuilds the five-key map in a fixed order. A null part is replaced by that part's NULL id
     * map, so the result always has all five keys.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object > subMap = null;
        if (_factorValueId != null)
            subMap = _factorValueId.toMap();
        else
            subMap = FactorValue_Id.NULL.toMap();
        map.put("FACTOR_CD",subMap.get("FACTOR_CD"));
        map.put("FACTOR_CHAR_TYPE_CD",subMap.get("FACTOR_CHAR_TYPE_CD"));
        map.put("FACTOR_CHAR_VAL",subMap.get("FACTOR_CHAR_VAL"));
        map.put("EFF_DTTM",subMap.get("EFF_DTTM"));
        if (_characteristicTypeId != null)
            subMap = _characteristicTypeId.toMap();
        else
            subMap = CharacteristicType_Id.NULL.toMap();
        map.put("CHAR_TYPE_CD",subMap.get("CHAR_TYPE_CD"));
        return map;
    }

    public FactorValue getFactorValue() {
        // Loads the parent through its id on the first call and caches it. After deserialization
        // the transient cache is empty and is reloaded the same way.
        if (_factorValue == null) {
            _factorValue = (FactorValue)_factorValueId.getEntity();
        }
        return _factorValue;
    }

    private void setFactorValue(FactorValue aValue) {
        _factorValue = aValue;
        if (aValue == null)
            _factorValueId = null;
        else
            _factorValueId = (FactorValue_Id) aValue.getId();
    }

    /**
     * Sets only the id; any cached parent entity is left as it was.
     */
    private void setFactorValueId(FactorValue_Id id) {
        _factorValueId = id;
    }

    public FactorValue_Id getFactorValueId() {
        return _factorValueId;
    }

    private transient FactorValue _factorValue;
    private FactorValue_Id _factorValueId;
    public CharacteristicType getCharacteristicType() {
        if (_characteristicType == null) {
            _characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
        }
        return _characteristicType;
    }

    private void setCharacteristicType(CharacteristicType aValue) {
        _characteristicType = aValue;
        if (aValue == null)
            _characteristicTypeId = null;
        else
            _characteristicTypeId = (CharacteristicType_Id) aValue.getId();
    }

    private void setCharacteristicTypeId(CharacteristicType_Id id) {
        _characteristicTypeId = id;
    }

    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    private transient CharacteristicType _characteristicType;
    private CharacteristicType_Id _characteristicTypeId;
      public String getEntityName() {return "factorValueCharacteristic";}
      /**
       * Both key parts are references, so there are no plain key properties.
       */
      public String[] getManyToOneProperties() {
      return new String[]{"factorValueId","characteristicTypeId"};
      }
      public String[] getSimpleProperties() {
      return new String[] {};
      }
      /**
       * Shared by all instances and filled once by the static block below with the five column
       * names, in the same order toMap uses.
       */
      private static Collection<String> constructorFields = new ArrayList<String>();
      protected Collection<String> getConstructorFields() {
      return constructorFields;
      }
      /**
       * Returns a new, empty list on each call.
       */
      public List<String> getAllowedNullProperties() {
        List<String> props = new ArrayList<String>();
        return props;
      }
      static {
           constructorFields.add("FACTOR_CD");
           constructorFields.add("FACTOR_CHAR_TYPE_CD");
           constructorFields.add("FACTOR_CHAR_VAL");
           constructorFields.add("EFF_DTTM");
           constructorFields.add("CHAR_TYPE_CD");
      }

      public Class<FactorValueCharacteristic> getEntityInterface() {
            return FactorValueCharacteristic.class;
		}


} // Class ends
