/*
 * Copies a batch control's parameters into a batch job queue's extra parameters, overriding chosen
 * values along the way. Each overload walks batchCtrl.getParameters(), builds one DTO per
 * parameter holding an override, the restrict-by-batch-code flag or the control's own value, and
 * adds it under that parameter's id sequence. The four-argument form delegates to the single-name
 * form with an empty flag.
 */
package com.norritec.d1.domain.aggregation.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControlParameter;
import com.norritec.base.domain.batch.batchJobQueue.BatchJobExtraParameter_DTO;
import com.norritec.base.domain.batch.batchJobQueue.BatchJobQueue;
import com.norritec.base.domain.batch.batchJobQueue.BatchJobQueueExtraParameters;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.HashMap;

public class SetBatchParameter_Impl extends GenericBusinessComponent implements SetBatchParameter {

	public static final Logger logger = LoggerFactory.getLogger(DateTimeHelper.class);

    @Override
    public void setParameter(BatchControl batchCtrl, BatchJobQueue batchJobQueue, String paramName, String paramValue) {

       
        // An empty flag leaves batchCodeParamName empty, so only paramName and the control's own
        // values take effect.
        this.setParameter(batchCtrl, batchJobQueue, paramName, paramValue, "");
    
    }

    @Override
    public void setParameter(BatchControl batchCtrl, BatchJobQueue batchJobQueue, String paramName, String paramValue, String isRestrictByBatchCode) {

        
        BatchJobQueueExtraParameters extraParameters = batchJobQueue.getExtraParameters();
        String batchCodeParamName = ""; // Declare Variable To Store Batch Code Parameter Name
        // The isRestrictedByBatchCode parameter is matched only when a non-empty flag is given.
        if(!isEmptyOrNull(isRestrictByBatchCode)) {
            batchCodeParamName = "isRestrictedByBatchCode";
        }
        for(BatchControlParameter each : batchCtrl.getParameters()) {
            BatchJobExtraParameter_DTO parmDTO = new BatchJobExtraParameter_DTO();
            String batchParamName = each.getBatchParameterName();
            parmDTO.setBatchParameterName(batchParamName);
            // The named override is checked before the flag, so if paramName is
            // isRestrictedByBatchCode, paramValue wins over the flag.
            if(batchParamName.equals(paramName)) {
                parmDTO.setBatchParameterValue(paramValue);
            } // Close If
            else if(batchParamName.equals(batchCodeParamName)) {
                
                parmDTO.setBatchParameterValue(isRestrictByBatchCode);
            } // Close Else-If
            else {
                parmDTO.setBatchParameterValue(each.getBatchParameterValue());
            } // Close Else
            // The control parameter's id sequence is used as the key, so each extra parameter
            // keeps the position it has in the batch control.
            extraParameters.add(parmDTO, each.fetchIdSequence());
        } // Close For
        
    
    }

    @Override
    public void setParameter(BatchControl batchCtrl, BatchJobQueue batchJobQueue, HashMap<String, String> batchParams, String isRestrictByBatchCode) {


        BatchJobQueueExtraParameters extraParameters = batchJobQueue.getExtraParameters();
        String batchCodeParamName = ""; // Declare Variable To Store Batch Code Parameter Name
        if(!isEmptyOrNull(isRestrictByBatchCode)) {
            batchCodeParamName = "isRestrictedByBatchCode";
        }
        for(BatchControlParameter each : batchCtrl.getParameters()) {
            BatchJobExtraParameter_DTO parmDTO = new BatchJobExtraParameter_DTO();
            String batchParamName = each.getBatchParameterName();
            parmDTO.setBatchParameterName(batchParamName);
            // A missing key and a key mapped to null both fall through to the later branches. For
            // example, with batchParams {A=5}, flag Y and control parameters A,
            // isRestrictedByBatchCode and B, the results are A=5, isRestrictedByBatchCode=Y and B
            // set to its control value.
            if(batchParams.get(batchParamName) != null) {
                parmDTO.setBatchParameterValue(batchParams.get(batchParamName));
            } // Close If
            else if(batchParamName.equals(batchCodeParamName)) {
                parmDTO.setBatchParameterValue(isRestrictByBatchCode);
            } // Close Else-If
            else {
                parmDTO.setBatchParameterValue(each.getBatchParameterValue());
            } // Close Else
            extraParameters.add(parmDTO, each.fetchIdSequence());
        } // Close For
        
    
    }
    
}
