package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.api.algorithms.AlgorithmSpot;

import java.math.BigInteger;

/**
 * This algorithm is used for creating Tou Map Data. 
 */

public interface CreateTOUMapDataAlgorithmSpot extends AlgorithmSpot {
    
    /**
     * Called before the algorithm runs. getRowsInserted is read afterward as its output.
     */
    void setCreateTOUMapDataAlgorithmInputData(CreateTOUMapDataAlgorithmInputData inputData);
    
    BigInteger getRowsInserted();

}
