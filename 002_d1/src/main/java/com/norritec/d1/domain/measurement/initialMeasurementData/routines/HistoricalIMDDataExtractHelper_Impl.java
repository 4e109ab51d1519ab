/*
 * Queues an initial measurement data (IMD) record for historical extract processing when its
 * period starts or ends before a lag cutoff. processHistoricalIMDChange stores the IMD, the
 * extract-through date/time and the batch control in fields. It then asks
 * SpecializedIMDDataExtractHelper for the cutoff derived from that extract date/time.
 * captureIMDChanges runs last and reads those fields, so the fields must be set before it is
 * called. A qualifying IMD becomes one GeneralProcess row keyed by its id.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.routines;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.generalProcess.GeneralProcess;
import com.norritec.base.domain.common.generalProcess.GeneralProcess_DTO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;

import java.math.BigInteger;

public class HistoricalIMDDataExtractHelper_Impl
		implements HistoricalIMDDataExtractHelper {


	private DateTime lastExtractDateTimeIMD;
	private DateTime imdLagDateTime;
	private BatchControl historicalBatchControlIMD;
	/**
	 * Package-private, unlike the other fields; it is overwritten on every call to
	 * processHistoricalIMDChange.
	 */
	InitialMeasurementData imd;

	@Override
	public void processHistoricalIMDChange(InitialMeasurementData imdEntity,
			DateTime extractThruDateTime, BatchControl batchControl) {

		this.lastExtractDateTimeIMD = extractThruDateTime;
		this.historicalBatchControlIMD = batchControl;
		this.imd = imdEntity;

		SpecializedIMDDataExtractHelper helper = SpecializedIMDDataExtractHelper.Factory.newInstance();
		helper.setCurrentExtractDateTime(this.lastExtractDateTimeIMD);

		this.imdLagDateTime = helper.getImdFromDateTime(this.lastExtractDateTimeIMD);

		captureIMDChanges();
	}

	private void addGenProcData(BatchControl_Id batchCtrlId, BigInteger nextBatchNo,
			MaintenanceObject_Id moId, String pk1, String pk2){

		// The GeneralProcess is built through a session DTO; newEntity is called only after the
		// batch control, batch number, maintenance object and key values have been set.
		GeneralProcess_DTO dto =(GeneralProcess_DTO) SessionHolder.getSession().createDTO(GeneralProcess.class);

		dto.setBatchControlId(batchCtrlId);
		dto.setBatchNumber(nextBatchNo);
		dto.setMaintenanceObjectId(moId);
		dto.setPrimaryKeyValue1(pk1);

		// The second key value is left unset when null; the only caller passes null because an IMD
		// id is a single value.
		if(pk2 != null){
			dto.setPrimaryKeyValue2(pk2);
		}
		dto.newEntity();
	}

	private void captureIMDChanges(){

		DateTime imdToDTTM = this.imd.getToDateTime();
		DateTime imdFromDTTM = this.imd.getFromDateTime();

		// Either date alone is enough. An IMD whose to date/time is before the cutoff qualifies
		// even when its from date/time is null. A null date never qualifies on its own.
		if((imdToDTTM != null && imdToDTTM.isBefore(this.imdLagDateTime)) || (imdFromDTTM != null && imdFromDTTM.isBefore(this.imdLagDateTime))){

			BigInteger nextBatchNumber =this.historicalBatchControlIMD.getNextBatchNumber();

			addGenProcData(this.historicalBatchControlIMD.getId(),nextBatchNumber,new MaintenanceObject_Id("D1-IMD"),
					this.imd.getId().getIdValue(), null);
		}

	}


}
