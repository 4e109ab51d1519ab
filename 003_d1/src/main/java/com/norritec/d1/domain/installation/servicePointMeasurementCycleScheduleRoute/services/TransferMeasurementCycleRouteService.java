/*
 * Checks a transfer request held in a DataElement, builds a TransferMeasurementCycleRouteInputData
 * from it, and passes that to a TransferMeasurementCycleRoute routine, which moves service points
 * from one measurement cycle and route to another with new sequences. change runs the steps in a
 * fixed order. First checkMandatoryfields copies the six request strings into the instance fields
 * and adds any errors. Then populateInputValues turns those same fields into the input object,
 * resolving cycle ids to entities and collecting the service point rows. The string fields and
 * inputData are the state these steps share.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.installation.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.ServicePointMeasurementCycleRouteSequencestData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.data.TransferMeasurementCycleRouteInputData;
import com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.routines.TransferMeasurementCycleRoute;
import com.norritec.shared.common.ApplicationError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class TransferMeasurementCycleRouteService extends
		TransferMeasurementCycleRouteService_Gen {

	/**
	 * Set to a fresh object on every change call, so values from an earlier request do not carry
	 * into the next input object.
	 */
	private TransferMeasurementCycleRouteInputData inputData = null;
	private String increementBy = null;
	private String startSequencingFrom = null;
	private String transferFromMsrmtCycle = null;
	private String transferToMsrmtCycle = null;
	private String transferFromRoute = null;
	private String transferToRoute = null;

	@Override
	protected void change(DataElement element) throws ApplicationError {

		// Must run before populateInputValues, because it is the only place the six string fields
		// are filled, and populateInputValues reads those fields rather than the element for the
		// scalar values.
		checkMandatoryfields(element);
		this.inputData = TransferMeasurementCycleRouteInputData.Factory.newInstance();
		populateInputValues(element);
		
		TransferMeasurementCycleRoute transferMeasurementCycleRouteSeq = TransferMeasurementCycleRoute.Factory.newInstance();
		// The routine receives the fully built input object; this service does no sequencing of
		// its own.
		transferMeasurementCycleRouteSeq.transferMeasurementCycleRouteSequences(this.inputData);
				
		setOverrideResultForChange(element);
		return;
	}

	private void checkMandatoryfields(DataElement inputDataElement) {
		this.increementBy = inputDataElement.get(STRUCTURE.D1_INCREMENT_BY);
		this.startSequencingFrom = inputDataElement.get(STRUCTURE.D1_START_SEQ_FROM);
		this.transferFromMsrmtCycle = inputDataElement.get(STRUCTURE.TRNSFR_FROM_MSRMT_CYC);
		this.transferFromRoute = inputDataElement.get(STRUCTURE.TRNSFR_FROM_MSRMT_CYC_RTE);
		this.transferToMsrmtCycle = inputDataElement.get(STRUCTURE.TRNSFR_TO_MSRMT_CYC);
		this.transferToRoute = inputDataElement.get(STRUCTURE.TRNSFR_TO_MSRMT_CYC_RTE);
		
		// Increment and start sequence go together: if exactly one of them is given, one of the
		// two messages is added, while both blank or both given passes this pair of checks.
		if(!isBlankOrNull(increementBy) && isBlankOrNull(startSequencingFrom)){
			addError(MessageRepository.startSequenceIncrementBy());
		}
		if(!isBlankOrNull(startSequencingFrom) && isBlankOrNull(increementBy)){
			addError(MessageRepository.startSequenceIncrementBlank());
		}
		// Objects.equals treats two nulls as equal, so from cycle A route R1 to cycle A route R1
		// is an error, and so is a request with both cycles and both routes absent; A/R1 to A/R2
		// passes.
		if(Objects.equals(transferFromMsrmtCycle, transferToMsrmtCycle) && Objects.equals(transferFromRoute, transferToRoute)){
			addError(MessageRepository.transFrmMesCycRt());
		}
		// Adds the required-target and non-negative checks to the same set of errors.
		checkOtherFields();
	}

	private void populateInputValues(DataElement inputDataElement) {
		
		// When the text is blank the setter is skipped, so the input object keeps its own value
		// for that field.
		if(notBlank(increementBy)){
			inputData.setIncreementBy(new BigInteger(this.increementBy));
		}
		if(notBlank(startSequencingFrom)){
			inputData.setStartSeqFrom(new BigInteger(this.startSequencingFrom));
		}
		
		MeasurementCycle_Id transferFrmMsrmtCycleId = new MeasurementCycle_Id(this.transferFromMsrmtCycle);
		// The cycle entity is set only when the id resolves to an entity; the route string below
		// is copied either way.
		if(notNull(transferFrmMsrmtCycleId) && notNull(transferFrmMsrmtCycleId.getEntity())){
			inputData.setTransFrmMeasurementCycle((MeasurementCycle)transferFrmMsrmtCycleId.getEntity());
		}
		inputData.setTransFrmMeasurementRoute(this.transferFromRoute);
		
		MeasurementCycle_Id transferToMsrmtCycleId = new MeasurementCycle_Id(this.transferToMsrmtCycle);
		if(notNull(transferToMsrmtCycleId) && notNull(transferToMsrmtCycleId.getEntity())){
			inputData.setTransToMeasurementCycle((MeasurementCycle)transferToMsrmtCycleId.getEntity());
		}
		inputData.setTransToMeasurementRoute(this.transferToRoute);
		populateServicePointList(inputDataElement);
	}

	private void populateServicePointList(DataElement inputDataElement){
		ItemList servicePointList = inputDataElement.getList(STRUCTURE.list_SP_ID_LIST.name);
		// A null or empty list leaves servicePointData unset rather than setting an empty list.
		if(notNull(servicePointList) && servicePointList.size() >0){
			List<ServicePointMeasurementCycleRouteSequencestData> spList = new ArrayList<>();
			for( Iterator iter = servicePointList.iterator(); iter.hasNext(); ) {
				ServicePointMeasurementCycleRouteSequencestData spData = ServicePointMeasurementCycleRouteSequencestData.Factory.newInstance();
				DataElement currentItem = (DataElement)iter.next();
				
				ServicePointD1_Id servicePointId = new ServicePointD1_Id(currentItem.get(STRUCTURE.list_SP_ID_LIST.D1_SP_ID));
				// An id that does not resolve still produces an entry, with no spId but with the
				// sequence, so the built list has one entry per request row.
				if(notNull(servicePointId) && notNull(servicePointId.getEntity())){
					spData.setSpId((ServicePointD1)servicePointId.getEntity());
				}
				spData.setSeq(currentItem.get(STRUCTURE.list_SP_ID_LIST.MSRMT_CYC_RTE_SEQ));
				spList.add(spData);
			}
			inputData.setServicePointData(spList);
		}
	}

	private void checkOtherFields() {
		
		if(isBlankOrNull(this.transferToMsrmtCycle)){
			addError(MessageRepository.transToMsrmtCycRequired());
		}
		if(isBlankOrNull(this.transferToRoute)){
			addError(MessageRepository.transToMsrmtRouteRequired());
		}

		// Negative text such as "-5" adds the error, and the start-sequence check below adds the
		// same message.
		if(notBlank(this.increementBy) && new BigInteger(this.increementBy).intValue() < 0){
			addError(MessageRepository.startSeqFrmIncreementByNotNegative());
		}
		if(notBlank(this.startSequencingFrom) && new BigInteger(this.startSequencingFrom).intValue() < 0){
			addError(MessageRepository.startSeqFrmIncreementByNotNegative());
		}
	}
}
