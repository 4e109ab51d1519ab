package com.norritec.d1.domain.admin.veeGroup.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;

/**
 * Business component contract for copying a VEE group, together with its rules and their
 * eligibility criteria, under a new group code.
 */
public interface VeeGroupDuplicator extends BusinessComponent {

    /**
     * This method executes the duplication of the vee group.
     * @param currentVeeGroup
     *            Current VeeGroup
     * @param newVeeGroupCode
     *            New VeeGroup Code
     */
    public void executeVeeGroupDuplicator(VeeGroup currentVeeGroup,
            String newVeeGroupCode);

    /**
     * Factory call to get an instance of the derived business component implementation.
     */
    public static class Factory {

        public static VeeGroupDuplicator newInstance() {
            // Looks up the implementation registered for this interface in the current session
            // instead of constructing one.
            return SessionHolder.getSession().getBusinessComponent(
                    VeeGroupDuplicator.class);
        }
    }

}
