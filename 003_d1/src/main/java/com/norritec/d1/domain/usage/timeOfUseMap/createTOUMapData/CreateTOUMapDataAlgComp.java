/*
 * Contract for the algorithm component that creates TOU map data: callers set the input data, call
 * invoke, then read the count of rows inserted.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.api.BusinessComponent;

import java.math.BigInteger;

public interface CreateTOUMapDataAlgComp extends BusinessComponent, CreateTOUMapDataAlgorithmSpot {

	  public void setCreateTOUMapDataAlgorithmInputData(CreateTOUMapDataAlgorithmInputData inputData);
	  
	  public BigInteger getRowsInserted();
	  
	  public void invoke();
}
