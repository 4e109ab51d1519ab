/*
 * Moves the listed service points from one measurement cycle and route to another with direct SQL
 * updates on D1_SP, and can also renumber their route sequence in the target. The public entry
 * point only returns early on null input and then calls readInput. readInput copies the input into
 * fields shared by both update helpers and walks the service point list once. For each point the
 * move runs first and the sequence update second, because the second statement finds the row by
 * the target cycle and route that the first one wrote.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.ServicePointMeasurementCycleRouteSequencestData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.TransferMeasurementCycleRouteInputData;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class TransferMeasurementCycleRoute_Impl extends GenericBusinessComponent
		implements TransferMeasurementCycleRoute {

	private MeasurementCycle  transFrmMeasurementCycle;
	private String  transFrmMeasurementRoute;
	private MeasurementCycle  transToMeasurementCycle;
	private String  transToMeasurementRoute;
	
	/**
	 * These fields are overwritten on each call, so an instance holds the values of its most
	 * recent call.
	 */
	private BigInteger startSeqFrom = null;
	private BigInteger increementBy = null;
	
	private List<ServicePointMeasurementCycleRouteSequencestData> spList = null;
/**
 * Running sequence value, advanced by increementBy after each numbered service point.
 */
private BigInteger   newSequence = null;
	
	@Override
	public void transferMeasurementCycleRouteSequences(
			TransferMeasurementCycleRouteInputData inputData) {
		
		if(isNull(inputData)){
			return;
		}
		readInput(inputData);
	}


	private void readInput(
			TransferMeasurementCycleRouteInputData inputData) {
		
		increementBy = inputData.getIncreementBy();
		startSeqFrom = inputData.getStartSeqFrom();
		
		transFrmMeasurementCycle = inputData.getTransFrmMeasurementCycle(); 
		transFrmMeasurementRoute = inputData.getTransFrmMeasurementRoute(); 
		transToMeasurementCycle = inputData.getTransToMeasurementCycle(); 
		transToMeasurementRoute = inputData.getTransToMeasurementRoute(); 
		
		startSeqFrom = inputData.getStartSeqFrom();
		spList = inputData.getServicePointData();
		
		
		// Numbering starts at startSeqFrom. With a start of 10 and an increment of 5, three points
		// get 10, 15 and 20.
		newSequence = startSeqFrom;
		
			Iterator<ServicePointMeasurementCycleRouteSequencestData> iter = spList
					.iterator();
			while (iter.hasNext()) {

				ServicePointMeasurementCycleRouteSequencestData spData = (ServicePointMeasurementCycleRouteSequencestData) iter
						.next();
				// The move is done for every service point, whether or not renumbering was
				// requested.
				updateSPMeasurementCycleRoute(spData);
				// With no start sequence the points are only moved and keep their current sequence
				// values.
				if (notNull(startSeqFrom)) {
					updateSPSequence(spData, newSequence);
					newSequence = newSequence.add(increementBy);
				}
			}
	}

	/*
	 * This method moves the service point from the source measurement cycle
	 * and route to the target ones
	 */
	private void updateSPMeasurementCycleRoute(
			ServicePointMeasurementCycleRouteSequencestData spData) {

		PreparedStatement statement = null;
		ServicePointD1 servicePoint = spData.getSpId();
		
		try {
			StringBuilder stBuilder = new StringBuilder();
			stBuilder.append("UPDATE D1_SP SET ");
			// Cycle and route are replaced together in a single statement.
			stBuilder.append(" MSRMT_CYC_CD  = :transToMeasurementCycle ");
			stBuilder.append(" ,MSRMT_CYC_RTE_CD = :transToMeasurementRoute ");
			if(notNull(servicePoint)){
				stBuilder.append(" Where D1_SP_ID = :spId ");
			}
			// Filtering on the source cycle and route means only a point still in the source is
			// moved; a point found elsewhere is left unchanged.
			stBuilder.append(" and MSRMT_CYC_CD = :transFrmMeasurementCycle");
			stBuilder.append(" and MSRMT_CYC_RTE_CD  = :transFrmMeasurementRoute");
			
			statement = this.createPreparedStatement(stBuilder.toString());
			
			
			if (notNull(transToMeasurementCycle)) {
				statement.bindEntity("transToMeasurementCycle",
						transToMeasurementCycle);
			}

			statement.bindStringProperty("transToMeasurementRoute",
					ServicePointD1.properties.measurementCycleRoute,
					transToMeasurementRoute);

			statement.bindEntity("spId", servicePoint);

			if (notNull(transFrmMeasurementCycle)) {
				statement.bindEntity("transFrmMeasurementCycle",
						transFrmMeasurementCycle);
			}
			statement.bindStringProperty("transFrmMeasurementRoute",
					ServicePointD1.properties.measurementCycleRoute,
					transFrmMeasurementRoute);

			statement.execute();

}finally {
	if (notNull(statement)) {
		statement.close();
	}
}

	}
	/*
	 * This method sets the route sequence of the service point in the target
	 * measurement cycle and route
	 */
	private void updateSPSequence(
			ServicePointMeasurementCycleRouteSequencestData spData,
			BigInteger sequence) {

		PreparedStatement statement = null;
		ServicePointD1 servicePoint = spData.getSpId();
		
		try {
			StringBuilder stBuilder = new StringBuilder();
			stBuilder.append("UPDATE D1_SP SET ");
			stBuilder.append(" MSRMT_CYC_RTE_SEQ  =:mcRouteSeq ");
			if(notNull(servicePoint)){
				stBuilder.append(" Where D1_SP_ID = :spId ");
			}
			// Matching on the target cycle and route depends on updateSPMeasurementCycleRoute
			// having already moved the row, so a point that was not moved is not renumbered.
			stBuilder.append(" and MSRMT_CYC_CD =:transToMeasurementCycle");
			stBuilder.append(" and MSRMT_CYC_RTE_CD  =:transToMeasurementRoute");
			
			statement = this.createPreparedStatement(stBuilder.toString());
			
			
			statement.bindBigInteger("mcRouteSeq",sequence);
			statement.bindEntity("spId", servicePoint);

			
			
			if (notNull(transToMeasurementCycle)) {
				statement.bindEntity("transToMeasurementCycle",
						transToMeasurementCycle);
			}

			statement.bindStringProperty("transToMeasurementRoute",
					ServicePointD1.properties.measurementCycleRoute,
					transToMeasurementRoute);

			statement.execute();
		}finally {
			// The finally block closes the statement even if execute throws.
			if (notNull(statement)) {
				statement.close();
			}
		}

	}

	
}
