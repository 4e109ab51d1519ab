// Stand-in for the application framework's business object status transition rules: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public interface BusinessObjectStatusTransitionRules extends com.norritec.base.api.SimpleEntityList<BusinessObjectStatusTransitionRule> {
}
