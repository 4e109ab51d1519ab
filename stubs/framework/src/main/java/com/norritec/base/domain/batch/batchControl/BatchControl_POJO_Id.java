// Stand-in for the application framework's stored key of a batch control: only what this project calls.
package com.norritec.base.domain.batch.batchControl;

public class BatchControl_POJO_Id {
}
