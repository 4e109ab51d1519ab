/*
 * Collection of algorithm entries owned by one consumption extract type, adding typed add, remove
 * and child-DTO creation to the generic entity list.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;

import java.math.BigInteger;

public interface ConsumptionExtractTypeAlgorithms extends SimpleEntityList<ConsumptionExtractTypeAlgorithm> {

    public ConsumptionExtractType getOwner();
    public ConsumptionExtractTypeAlgorithm_DTO newChildDTO();
    /**
     * Takes every key part except the extract type, which comes from the list's owner.
     */
    public ConsumptionExtractTypeAlgorithm add( ConsumptionExtractTypeAlgorithm_DTO childDTO, Algorithm_Id algorithmId,   BigInteger sequence, String systemEventFlag );
    public boolean add(ConsumptionExtractTypeAlgorithm child);
    public boolean remove(ConsumptionExtractTypeAlgorithm child);
    public boolean remove(ConsumptionExtractTypeAlgorithm_Id childId);
}
