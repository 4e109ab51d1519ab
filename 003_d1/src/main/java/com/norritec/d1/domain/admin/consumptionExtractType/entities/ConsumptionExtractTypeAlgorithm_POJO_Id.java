/*
 * Plain Java counterpart of the composite key, holding the same extract type, algorithm, sequence
 * and flag parts but as POJO types. Unlike the framework key, it declares no constructors and does
 * no lazy loading or map conversion; values arrive only through the protected setters.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.algorithm.Algorithm_POJO;
import com.norritec.base.domain.common.algorithm.Algorithm_POJO_Id;

import java.math.BigInteger;

public class ConsumptionExtractTypeAlgorithm_POJO_Id extends HibernatePOJOCompositeId {
    private ConsumptionExtractType_POJO _consumptionExtractType;
    private ConsumptionExtractType_POJO_Id _consumptionExtractTypeId;
    private Algorithm_POJO _algorithm;
    private Algorithm_POJO_Id _algorithmId;
    private BigInteger _sequence;
    private String _systemEventFlag;

    /**
     * Returns only what was set; a key filled through setConsumptionExtractTypeId alone gives null
     * here.
     */
    public ConsumptionExtractType_POJO getConsumptionExtractType() {
        return _consumptionExtractType;
    }

    /**
     * Setting the object also replaces the id with the object's id, or with null when the object
     * is null.
     */
    protected void setConsumptionExtractType( ConsumptionExtractType_POJO aValue ) {
        _consumptionExtractType = aValue;
        if( aValue == null ) {
            _consumptionExtractTypeId = null;
        }
        else {
            _consumptionExtractTypeId = aValue.getId();
        }
    }

    protected void setConsumptionExtractTypeId( ConsumptionExtractType_POJO_Id anId ) {
        _consumptionExtractTypeId = anId;
    }

    public ConsumptionExtractType_POJO_Id getConsumptionExtractTypeId() {
        return _consumptionExtractTypeId;
    }

    public Algorithm_POJO getAlgorithm() {
        return _algorithm;
    }

    /**
     * Same pairing as for the extract type: the algorithm object and its id always change together
     * here.
     */
    protected void setAlgorithm( Algorithm_POJO aValue ) {
        _algorithm = aValue;
        if( aValue == null ) {
            _algorithmId = null;
        }
        else {
            _algorithmId = aValue.getId();
        }
    }

    protected void setAlgorithmId( Algorithm_POJO_Id anId ) {
        _algorithmId = anId;
    }

    public Algorithm_POJO_Id getAlgorithmId() {
        return _algorithmId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence( BigInteger value ) {
        _sequence = value;
    }

    public String getSystemEventFlag() {
        return _systemEventFlag;
    }

    protected void setSystemEventFlag( String value ) {
        // Formatted and upper-cased like the framework key's flag, but through the three-argument
        // form of validateAndFormatStringComponent.
        _systemEventFlag = validateAndFormatStringComponent("SYS_EVT_FLG                   ", value, 4);
        _systemEventFlag = _systemEventFlag == null ? null : _systemEventFlag.toUpperCase();
    }

    /**
     * Retrieves the name of the entity that this ID represents.
     */
    public String getEntityName() {
        return "consumptionExtractTypeAlgorithm";
    }

    /**
     * Retrieves the manyToOne property names only.
     */
    public String[] getManyToOneProperties() {
        // Same property names as the framework key, so both keys describe their parts alike.
        return new String[]{"consumptionExtractTypeId", "algorithmId"} ;
    }

    /**
     * Retrieves the simple property names only.
     */
    public String[] getSimpleProperties() {
        return new String[]{"sequence", "systemEventFlag"} ;
    }
}
