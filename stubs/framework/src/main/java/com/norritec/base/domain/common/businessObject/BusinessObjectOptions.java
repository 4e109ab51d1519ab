// Stand-in for the application framework's business object options: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public interface BusinessObjectOptions extends com.norritec.base.api.SimpleEntityList<BusinessObjectOption> {
}
