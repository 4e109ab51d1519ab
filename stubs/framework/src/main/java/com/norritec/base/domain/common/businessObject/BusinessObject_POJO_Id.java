// Stand-in for the application framework's stored key of a business object: only what this project calls.
package com.norritec.base.domain.common.businessObject;

public class BusinessObject_POJO_Id {
}
