/*
 * Moves each service point in the input list to a target measurement cycle and route, and
 * optionally renumbers their route sequences. The public entry point hands the input to readInput,
 * which copies it into fields and then updates the service points one by one. For each one,
 * updateSPMeasurementCycleRoute reads its business object, overwrites only the targets that were
 * given, and writes the result back. newSequence is a running counter shared by all iterations, so
 * the order of the list decides the numbers.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.ServicePointMeasurementCycleRouteSequencestData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.TransferMeasurementCycleRouteInputData;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public class TransferMeasurementCycleRoute_Impl
	extends GenericBusinessComponent implements TransferMeasurementCycleRoute {
		private MeasurementCycle transFrmMeasurementCycle;
		private String transFrmMeasurementRoute;
		private MeasurementCycle transToMeasurementCycle;
		private String transToMeasurementRoute;
		private BigInteger startSeqFrom=null;
		private BigInteger increementBy=null;
		private List<ServicePointMeasurementCycleRouteSequencestData> spList=null;
		/**
		 * Starts at startSeqFrom and grows by increementBy after each service point that receives
		 * a sequence.
		 */
		private BigInteger newSequence=null;
		
		
		public void transferMeasurementCycleRouteSequences(
				TransferMeasurementCycleRouteInputData inputData) {
			// A null input returns at once and leaves every service point unchanged.
			if(isNull(inputData))return;
			readInput(inputData);

		}
		private void readInput(TransferMeasurementCycleRouteInputData inputData){
			this.increementBy=inputData.getIncreementBy();
			this.startSeqFrom=inputData.getStartSeqFrom();
			this.transFrmMeasurementCycle=inputData.getTransFrmMeasurementCycle();
			this.transFrmMeasurementRoute=inputData.getTransFrmMeasurementRoute();
			this.transToMeasurementCycle=inputData.getTransToMeasurementCycle();
			this.transToMeasurementRoute=inputData.getTransToMeasurementRoute();
			this.startSeqFrom=inputData.getStartSeqFrom();
			this.spList=inputData.getServicePointData();
			// Reset on each call, so every transfer numbers again from startSeqFrom.
			newSequence=startSeqFrom;
			Iterator<ServicePointMeasurementCycleRouteSequencestData> iter=spList.iterator();
			ServicePointMeasurementCycleRouteSequencestData spData;
			// Example: with a start of 10 and a step of 5, the first three service points in the
			// list get 10, 15 and 20.
			while(iter.hasNext()) {
				 spData=iter.next();
				updateSPMeasurementCycleRoute(spData);
			}
		}
		private void updateSPMeasurementCycleRoute(ServicePointMeasurementCycleRouteSequencestData spData){
			ServicePointD1 servicePoint=spData.getSpId();
			// Keyed by the trimmed service point id; the read result replaces the instance, so
			// fields that are not set below keep their stored values when the document is written
			// back.
			BusinessObjectInstance spBoInstance = BusinessObjectInstance.create("D1-SPMeasurementCycleLite");
			spBoInstance.set("spId",servicePoint.getId().getTrimmedValue());
			spBoInstance=BusinessObjectDispatcher.read(spBoInstance);
			// A null target keeps the measurement cycle as read; the route check below follows the
			// same rule.
			if(notNull(transToMeasurementCycle)){
				spBoInstance.set("measurementCycle",transToMeasurementCycle);
			}
			if(notNull(transToMeasurementRoute)){
				spBoInstance.set("measurementCycleRoute",
						transToMeasurementRoute);
			}
			// Sequences are written only when a start was given; the counter is passed through
			// intValue into the ICU BigDecimal that the field takes.
			if(notNull(startSeqFrom)){
				spBoInstance.set("measurementCycleRouteSequence",
						BigDecimal.valueOf(newSequence.intValue()));
				 newSequence=newSequence.add(increementBy);
			}
			// Writes the document back once for each service point.
			BusinessObjectDispatcher.fastUpdate(spBoInstance.getDocument());
		}
	}
