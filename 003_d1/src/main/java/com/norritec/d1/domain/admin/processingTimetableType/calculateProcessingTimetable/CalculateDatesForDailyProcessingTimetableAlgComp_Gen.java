/*
 * Abstract base that joins the daily timetable component to the framework algorithm base; its
 * parameter type check does nothing.
 */
package com.norritec.d1.domain.admin.processingTimetableType.calculateProcessingTimetable;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CalculateDatesForDailyProcessingTimetableAlgComp_Gen
        extends AbstractAlgorithmComponent
        implements CalculateDatesForDailyProcessingTimetableAlgComp {

    protected final void validateParameterTypes() {

    }
}
