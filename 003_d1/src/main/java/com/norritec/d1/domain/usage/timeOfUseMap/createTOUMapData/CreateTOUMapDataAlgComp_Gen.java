/*
 * Abstract base that ties the component interface to the platform's algorithm component support;
 * its parameter type validation does nothing.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.createTOUMapData;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateTOUMapDataAlgComp_Gen extends AbstractAlgorithmComponent
    implements CreateTOUMapDataAlgComp {

    protected final void validateParameterTypes() {
  }
}
