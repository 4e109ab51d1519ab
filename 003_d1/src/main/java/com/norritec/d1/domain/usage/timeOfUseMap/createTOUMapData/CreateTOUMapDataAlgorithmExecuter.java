/*
 * Runs the create TOU map data algorithms of a business object event. Each algorithm gets the
 * shared input data before it runs, its row count is copied back afterwards, and a positive count
 * asks the base executer to stop.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

import java.math.BigInteger;

public class CreateTOUMapDataAlgorithmExecuter extends
	BusinessObjectEventAlgorithmExecuter<CreateTOUMapDataAlgorithmSpot> {

    private CreateTOUMapDataAlgorithmInputData createTOUMapDataAlgorithmInputData;
    private BigInteger rowsInserted;

	public CreateTOUMapDataAlgorithmExecuter(
			CreateTOUMapDataAlgorithmInputData createTOUMapDataAlgorithmInputData) {
		this.createTOUMapDataAlgorithmInputData = createTOUMapDataAlgorithmInputData;
	}

	@Override
	public void prepareInputs(CreateTOUMapDataAlgorithmSpot algComp) {
		algComp.setCreateTOUMapDataAlgorithmInputData(createTOUMapDataAlgorithmInputData);

	}
	   @Override
	   protected void prepareOutputs(CreateTOUMapDataAlgorithmSpot algComp) {
	    rowsInserted = algComp.getRowsInserted();
	   }

	@Override
	protected boolean shouldTerminate(CreateTOUMapDataAlgorithmSpot algComp) {
	    // True as soon as one algorithm reports one or more rows inserted; zero lets the next one
	    // run.
	    if(rowsInserted.intValue() > 0){
                return true;
	    }
		return false;
	}
	   
	/**
	 * Count reported by the last algorithm that ran; null if none ran.
	 */
	public BigInteger getRowsInserted() {
            return rowsInserted;
	}
}
