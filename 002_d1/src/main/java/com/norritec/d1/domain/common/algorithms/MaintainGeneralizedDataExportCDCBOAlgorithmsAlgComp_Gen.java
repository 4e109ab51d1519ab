/*
 * Abstract base that joins the framework algorithm component to the export interface; its final
 * parameter-type check does nothing.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp_Gen extends
        AbstractAlgorithmComponent implements MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp {

    protected final void validateParameterTypes() {
    }
}
