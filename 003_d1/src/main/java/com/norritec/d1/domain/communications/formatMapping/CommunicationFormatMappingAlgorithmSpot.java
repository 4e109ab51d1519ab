/*
 * Contract for a format mapping algorithm: the executer sets the input data before it runs and
 * then reads its output, treating null as no result.
 */
package com.norritec.d1.domain.communications.formatMapping;

import com.norritec.base.api.algorithms.AlgorithmSpot;

public interface CommunicationFormatMappingAlgorithmSpot extends AlgorithmSpot {

	public void setCommunicationFormatMappingInputData(
			CommunicationFormatMappingInputData communicationFormatMappingInputData);

	public CommunicationFormatMappingOutputData getCommunicationFormatMappingOutputData();
}
