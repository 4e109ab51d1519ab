/*
 * Runs Determine Processing Method algorithm components for the base event executer. The input
 * given to the constructor is handed to each component before it runs, and the component's output
 * is read back afterwards. A non-null output signals the run to stop, and the getter exposes the
 * last output read.
 */
package com.norritec.d1.domain.admin.processingMethod.determineProcessingMethod;

import com.norritec.base.api.businessObject.BusinessObjectEventAlgorithmExecuter;

/**
 * Algorithms used in Processing Method Type BOs executers.
 */
public class DetermineProcessingMethodAlgorithmExecuter extends BusinessObjectEventAlgorithmExecuter<DetermineProcessingMethodAlgorithmSpot>{
	/**
	 * DetermineProcessingMethodAlgorithm Input Data
	 */
	private DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData = null;
	/**
	 * DetermineProcessingMethodAlgorithm Output Data
	 */
	private DetermineProcessingMethodAlgorithmOutputData determineProcessingMethodAlgorithmOutputData = null;
	
	
	/**
	 * Constructor
	 * @param determineProcessingMethodAlgorithmInputData
	 */
	public DetermineProcessingMethodAlgorithmExecuter(DetermineProcessingMethodAlgorithmInputData determineProcessingMethodAlgorithmInputData) {
		this.determineProcessingMethodAlgorithmInputData = determineProcessingMethodAlgorithmInputData;
	}
	
	@Override
	public void prepareInputs(DetermineProcessingMethodAlgorithmSpot algComp) {
		// Every component gets the same input object held by this executer.
		algComp.setDetermineProcessingMethodAlgorithmInputData(determineProcessingMethodAlgorithmInputData);
	}

	@Override
	protected void prepareOutputs(DetermineProcessingMethodAlgorithmSpot algComp) {
		determineProcessingMethodAlgorithmOutputData = algComp.getDetermineProcessingMethodAlgorithmOutputData();
		
	}

	@Override
	protected boolean shouldTerminate(DetermineProcessingMethodAlgorithmSpot algComp) {
		// Reading the output here as well keeps the field current for the getter when the run
		// stops at this component.
		determineProcessingMethodAlgorithmOutputData = algComp.getDetermineProcessingMethodAlgorithmOutputData();
		// A component that returns early without building output leaves it null, so the run goes
		// on. BODiffersByServicePointType does this when its input or processing BO data is null.
		if (determineProcessingMethodAlgorithmOutputData != null ) {
			return true;
		} else {
			return false;
		}
	}
	
	public DetermineProcessingMethodAlgorithmOutputData getDetermineProcessingMethodAlgorithmOutputData() {
		return determineProcessingMethodAlgorithmOutputData;
	}


}
