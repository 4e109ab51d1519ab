/*
 * Composite id for the plain bean form, holding the parent factor value and characteristic type
 * beans along with their ids. Setting a parent bean also sets its id from that bean, or nulls the
 * id when the bean is null, while the id setters change only the id. Unlike the entity id, parents
 * are never loaded from the id; the getters return whatever was stored.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class FactorValueCharacteristic_POJO_Id extends HibernatePOJOCompositeId {
    private FactorValue_POJO _factorValue;
    protected void setFactorValue(FactorValue_POJO aValue) {
        _factorValue = aValue;
        if (aValue == null)
            _factorValueId = null;
        else
            _factorValueId = (FactorValue_POJO_Id)aValue.getId();
    }
    public FactorValue_POJO getFactorValue() {
        return _factorValue;
    }
    /**
     * Changes only the id; the stored bean is neither cleared nor reloaded.
     */
    protected void setFactorValueId(FactorValue_POJO_Id id) {_factorValueId = id;}
    public FactorValue_POJO_Id getFactorValueId() {return _factorValueId;}

    private FactorValue_POJO_Id _factorValueId;
    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        _characteristicType = aValue;
        if (aValue == null)
            _characteristicTypeId = null;
        else
            _characteristicTypeId = (CharacteristicType_POJO_Id)aValue.getId();
    }
    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }
    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id id) {_characteristicTypeId = id;}
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {return _characteristicTypeId;}

    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;

    public String getEntityName() {
        return "factorValueCharacteristic";
    }

    /**
     * These are the same property names that the entity id's getManyToOneProperties returns.
     */
    public String[] getManyToOneProperties() {
        return new String[]{"factorValueId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{};
    }
}
