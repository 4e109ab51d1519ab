/*
 * Abstract base that ties the information algorithm contract to the shared algorithm component
 * class and has no parameters to validate.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class InstallEventInformationAlgComp_Gen extends AbstractAlgorithmComponent implements
		InstallEventInformationAlgComp {

    /**
     * No parameters to validate.
     */
    protected final void validateParameterTypes() {

    }

}
